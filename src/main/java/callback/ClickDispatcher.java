/*
 * Forwards every click to a ClickHandler together with the source id fixed at construction, so one
 * handler method can serve several views and tell them apart by id.
 */
package callback;

import android.view.View;

/**
 * Click listener of the binding classes: passes each click on to its handler with the id that the
 * binding gave this listener.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /** Implemented by a binding that routes its clicks by source id. */
    public interface ClickHandler {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }

    final ClickHandler mListener;
    /**
     * Handed back unchanged on each click; FgSignBindingImpl uses 1 and 2.
     */
    final int mSourceId;

    public ClickDispatcher(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }
}
