#!/usr/bin/env python3
"""Resource pipeline, run by pom.xml before compiling (shared/PIPELINE.md has the facts behind it).

1. Merges each AAR's classes.jar and libs/*.jar into the class folders (test-only AARs into test-classes).
2. Copies each AAR's res, mended where Debian's aapt v10 refuses it, and packages the app's res first with them
   into app-res.apk (the APK Robolectric loads), with the table's symbols in R.txt.
3. Checks every field of the hand-written com/tordatix/coin/R.java against that table.
4. Writes the R classes of com.rainy.base, com.rainy.check (the whole table) and of each AAR (its R.txt).
5. Writes com/android/tools/test_config.properties for Robolectric.
usage: resources.py <project dir> <build dir> <framework-res.apk>
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

PROJECT, BUILD, FRAMEWORK = sys.argv[1:4]
APP_PACKAGE = "com.tordatix.coin"
TABLE_PACKAGES = ["com.rainy.base", "com.rainy.check"]
AARS = os.path.join(BUILD, "aars")
GEN = os.path.join(BUILD, "generated-sources", "r")


def read_list(name):
    path = os.path.join(BUILD, name)
    if not os.path.exists(path):
        return []
    return [p for p in open(path).read().strip().split(os.pathsep) if p.endswith(".aar")]


def merge_jar(jar, into):
    with zipfile.ZipFile(jar) as z:
        for entry in z.namelist():
            if entry.endswith(("/", ".SF", ".RSA", ".DSA", "MANIFEST.MF")):
                continue
            target = os.path.join(into, entry)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            with open(target, "wb") as out:
                out.write(z.read(entry))


def unpack(aar, classes_dir):
    name = os.path.basename(aar)[:-4]
    folder = os.path.join(AARS, name)
    shutil.rmtree(folder, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(folder)
    libs = os.path.join(folder, "libs")
    jars = [os.path.join(libs, j) for j in sorted(os.listdir(libs))] if os.path.isdir(libs) else []
    for jar in [os.path.join(folder, "classes.jar")] + jars:
        if jar.endswith(".jar") and os.path.exists(jar):
            merge_jar(jar, classes_dir)
    return folder


def mend_values(text):
    """What aapt v10 with the API 29 framework refuses in these AARs' values files."""
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)
    # android: attrs inside declare-styleable must not redefine their format
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", text)
    text = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="lStar" format="float"/>', text)
    text = text.replace("?android:attr/lStar", "?attr/lStar").replace("android:lStar", "lStar")
    return text


def copy_res(src, dst, macros):
    for root, dirs, files in os.walk(src):
        folder = os.path.basename(root)
        m = re.search(r"-v(\d+)", folder)
        if m and int(m.group(1)) >= 30:
            continue
        for f in files:
            path = os.path.join(root, f)
            target = os.path.join(dst, os.path.relpath(path, src))
            os.makedirs(os.path.dirname(target), exist_ok=True)
            if not f.endswith(".xml"):
                shutil.copyfile(path, target)
                continue
            text = open(path, encoding="utf-8").read()
            if folder.startswith("values"):
                text = mend_values(text)
                text = re.sub(r"\s*<macro [^>]*>[^<]*</macro>", "", text)
            else:
                text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
                text = re.sub(r'"@id/', '"@+id/', text)
            for name, value in macros.items():
                text = text.replace("@macro/" + name, value)
            open(target, "w", encoding="utf-8").write(text)


def collect_macros(res):
    macros = {}
    for root, _, files in os.walk(res):
        for f in files:
            if f.endswith(".xml"):
                text = open(os.path.join(root, f), encoding="utf-8").read()
                for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[name] = value.strip()
    return macros


def package_of(folder):
    manifest = os.path.join(folder, "AndroidManifest.xml")
    if not os.path.exists(manifest):
        return None
    m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
    return m.group(1) if m else None


def read_symbols(path):
    """R.txt lines: 'int type name value' or 'int[] styleable name { ... }'."""
    table = {}
    for line in open(path, encoding="utf-8"):
        parts = line.strip().split(" ", 3)
        if len(parts) == 4:
            table[(parts[1], parts[2])] = (parts[0], parts[3])
    return table


def write_r(package, symbols, values):
    lines = ["package %s;" % package, "", "public final class R {"]
    by_type = {}
    for (rtype, name), (kind, value) in symbols.items():
        by_type.setdefault(rtype, []).append((name, kind, value))
    for rtype in sorted(by_type):
        lines.append("    public static final class %s {" % rtype)
        for name, kind, value in sorted(by_type[rtype]):
            found = values.get((rtype, name))
            if kind == "int[]":
                value = found[1] if found and found[0] == "int[]" else "{ }"
                lines.append("        public static int[] %s = %s;" % (name, value))
            else:
                value = found[1] if found and found[0] == "int" else "0"
                lines.append("        public static int %s = %s;" % (name, value))
        lines.append("    }")
    lines.append("}")
    folder = os.path.join(GEN, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    open(os.path.join(folder, "R.java"), "w", encoding="utf-8").write("\n".join(lines) + "\n")


def check_hand_written_r(table):
    """R.java's numbers are the truth: each of its fields that the table holds must have that number."""
    wrong, current = [], None
    for line in open(os.path.join(PROJECT, "src/main/java/com/tordatix/coin/R.java"), encoding="utf-8"):
        m = re.search(r"class (\w+) \{", line)
        if m:
            current = m.group(1)
            continue
        m = re.search(r"int (\w+) = (\d+);", line)
        if m and (current, m.group(1)) in table:
            packaged = int(table[(current, m.group(1))][1], 16)
            if packaged != int(m.group(2)):
                wrong.append("%s.%s: R.java %s, table %s" % (current, m.group(1), hex(int(m.group(2))), hex(packaged)))
    if wrong:
        sys.exit("resources: R.java numbers not pinned by res/values/public.xml:\n  " + "\n  ".join(wrong))


def main():
    classes = os.path.join(BUILD, "classes")
    test_classes = os.path.join(BUILD, "test-classes")
    for d in (classes, test_classes, AARS, GEN):
        os.makedirs(d, exist_ok=True)
    app_aars = [unpack(a, classes) for a in read_list("aars.txt")]
    for a in read_list("test-aars.txt"):
        unpack(a, test_classes)

    res_dirs = [os.path.join(PROJECT, "src/main/res")]
    mended_root = os.path.join(BUILD, "aar-res")
    shutil.rmtree(mended_root, ignore_errors=True)
    for folder in app_aars:
        res = os.path.join(folder, "res")
        if os.path.isdir(res) and os.listdir(res):
            dst = os.path.join(mended_root, os.path.basename(folder))
            copy_res(res, dst, collect_macros(res))
            res_dirs.append(dst)

    manifest_dir = os.path.join(BUILD, "manifest")
    os.makedirs(manifest_dir, exist_ok=True)
    manifest = os.path.join(manifest_dir, "AndroidManifest.xml")
    shutil.copyfile(os.path.join(PROJECT, "src/main/AndroidManifest.xml"), manifest)
    symbols_dir = os.path.join(BUILD, "aapt-symbols")
    aapt_r = os.path.join(BUILD, "aapt-r")  # aapt's own R: never compiled, R.java is the one used
    os.makedirs(symbols_dir, exist_ok=True)
    os.makedirs(aapt_r, exist_ok=True)
    apk = os.path.join(BUILD, "app-res.apk")
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest, "-I", FRAMEWORK,
               "-J", aapt_r, "--output-text-symbols", symbols_dir, "-F", apk]
    for res in res_dirs:
        command += ["-S", res]
    assets = os.path.join(PROJECT, "src/main/assets")
    if os.path.isdir(assets):
        command += ["-A", assets]
    result = subprocess.run(command, capture_output=True, text=True)
    if result.returncode:
        sys.exit("aapt failed:\n" + result.stderr[-6000:])

    table = read_symbols(os.path.join(symbols_dir, "R.txt"))
    check_hand_written_r(table)
    for package in TABLE_PACKAGES:
        write_r(package, table, table)
    per_package = {}
    for folder in app_aars:
        package = package_of(folder)
        r_txt = os.path.join(folder, "R.txt")
        if package and package != APP_PACKAGE and os.path.exists(r_txt) and os.path.getsize(r_txt):
            per_package.setdefault(package, {}).update(read_symbols(r_txt))
    for package, symbols in per_package.items():
        write_r(package, symbols, table)

    config = os.path.join(test_classes, "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as out:
        out.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                  % (manifest, apk, APP_PACKAGE))


main()
