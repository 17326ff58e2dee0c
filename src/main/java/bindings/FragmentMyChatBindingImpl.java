package bindings;

import android.view.View;

import K8.MyChatBinding;

/**
 * Binding of layout fragment_my_chat as the chat's data-binding mapper builds it: the MyChatBinding that its screen uses.
 */
public class FragmentMyChatBindingImpl extends MyChatBinding {
    public FragmentMyChatBindingImpl(View root) {
        super(root);
    }
}
