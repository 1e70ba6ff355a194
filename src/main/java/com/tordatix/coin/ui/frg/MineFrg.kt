/*
 * Profile tab that binds its own MineFrgVM and the shared CommonUserVM object into the layout,
 * with no further setup once the view is created.
 */
package com.tordatix.coin.ui.frg

import com.tordatix.base.BaseMVVMFragment
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.coin.R
import com.tordatix.coin.databinding.FrgMineBinding
import com.tordatix.coin.vm.MineFrgVM

class MineFrg : BaseMVVMFragment<FrgMineBinding,MineFrgVM>() {
    override fun getContentViewId() = R.layout.frg_mine

    override fun doDataBind() {
        binding.mineVm=viewModel
        binding.userVm=CommonUserVM
    }

    override fun onViewCreated() {
    }

    override fun createViewModel(): MineFrgVM {
        return MineFrgVM()
    }
}
