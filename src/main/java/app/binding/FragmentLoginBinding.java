/*
 * Pulls four views of the login layout out of the inflated root by id into public final fields and
 * tracks a pending-rebind flag. The constructor raises the flag and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.lanvibex.android.tv.R;
import com.lanvibex.android.tv.view.ro.RoBackButton;

/**
 * Binds layout fragment_login (the device-code login screen): the root in slot 0, then the back
 * button, the QR image, the link text and the row of the code's character views.
 */
public final class FragmentLoginBinding extends ViewDataBinding {

    /**
     * Slots 1 to 4 match the indices that the private constructor reads; slot 0 belongs to the
     * root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.image_qr, 2);
        sViewsWithIds.put(R.id.text_link_description, 3);
        sViewsWithIds.put(R.id.layout_code, 4);
    }

    public final RoBackButton backButton;
    public final ImageView imageQR;
    public final TextView textLinkDescription;
    public final LinearLayout layoutCode;

    public long dirtyFlags = -1L;

    public FragmentLoginBinding(View root) {
        // Size 5 covers the root plus the four mapped views.
        this(root, mapBindings(root, 5, sViewsWithIds));
    }

    private FragmentLoginBinding(View root, Object[] bindings) {
        // No binding component and no observed fields; the views are only held here so callers can
        // update them.
        super(null, root, 0);
        this.backButton = (RoBackButton) bindings[1];
        this.imageQR = (ImageView) bindings[2];
        this.textLinkDescription = (TextView) bindings[3];
        this.layoutCode = (LinearLayout) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Set to 1 so that hasPendingBindings reports true until executeBindings clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }
}
