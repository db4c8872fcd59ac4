/*
 * Shows a User on the my-info screen. The constructor gathers the layout's views into a 17-slot
 * array, passes them to the base binding and schedules a first bind. setUser, or setVariable with
 * BR.data, stores the user and marks it dirty. executeBindings later copies the user's name, face,
 * phone, admin and idcard values into the views. A long bit mask, read and written only under
 * synchronized(this), is the only state the setters and the binding pass share. Nothing inside
 * User is observed, so edits to a User that is already set only appear after setUser is called
 * again.
 */
package com.tellerel.core.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tellerel.core.BR;
import com.tellerel.core.R;
import com.tellerel.core.http.bean.User;
import com.makeramen.roundedimageview.RoundedImageView;

public class ActivityMyInfoBinding extends BaseActivityMyInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Gives the ID-only views fixed slots 6 to 16 of the bindings array. mapBindings fills slots 0
     * to 5 with the root and the five data-bound views, which it finds by their layout binding
     * tags.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.toolbar, 6);
        VIEWS_WITH_IDS.put(R.id.tvTitle, 7);
        VIEWS_WITH_IDS.put(R.id.v1, 8);
        VIEWS_WITH_IDS.put(R.id.vTopLine, 9);
        VIEWS_WITH_IDS.put(R.id.ivGoTo, 10);
        VIEWS_WITH_IDS.put(R.id.rvMeFun, 11);
        VIEWS_WITH_IDS.put(R.id.gxhll, 12);
        VIEWS_WITH_IDS.put(R.id.id_activity_login_model_password, 13);
        VIEWS_WITH_IDS.put(R.id.xinxishoujitv, 14);
        VIEWS_WITH_IDS.put(R.id.disanfangtv, 15);
        VIEWS_WITH_IDS.put(R.id.go_qq_webview, 16);
    }
    @NonNull
    private final LinearLayout root;

    public ActivityMyInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 must cover the highest slot in use, 16. A view added to VIEWS_WITH_IDS with
        // a higher slot also needs this count raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, INCLUDES, VIEWS_WITH_IDS));
    }
    /**
     * Each cast must match the view type at that slot, or a ClassCastException is thrown here. The
     * argument order must follow the base class constructor's parameter order.
     */
    private ActivityMyInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[15]
            , (WebView) bindings[16]
            , (LinearLayout) bindings[12]
            , (Switch) bindings[13]
            , (View) bindings[10]
            , (RoundedImageView) bindings[1]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[11]
            , (Toolbar) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (ImageView) bindings[8]
            , (View) bindings[9]
            , (TextView) bindings[14]
            );
        // Clears the binding tags that mapBindings used to find the root and the five data-bound
        // views, now that they have been collected.
        this.tvAdmin.setTag(null);
        this.tvAuth.setTag(null);
        this.ivHead.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.tvPhone.setTag(null);
        this.tvUserName.setTag(null);
        // Stores this binding on the root view. invalidateAll then sets the full-rebind bit and
        // requests the first pass, and no user data is shown until that pass runs.
        setRootTag(root);
        invalidateAll();
    }

    // bit 0x1: user changed, bit 0x2: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Returns true while any bit is set, for example right after construction or after setUser,
     * until executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the mask with 0x2 alone rather than OR-ing it in. No pending update is lost,
     * because executeBindings treats 0x1 and 0x2 the same way.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Only BR.data is accepted, and it is routed to setUser. The cast throws ClassCastException
     * for a value that is not a User. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null user is allowed. executeBindings then reads no fields, so each labelled text shows
     * its label alone, the name gets null, and the head image loader gets null. Setting the same
     * user again still marks it dirty and rebinds.
     */
    @Override
    public void setUser(@Nullable User User) {
        this.user = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs property listeners. requestRebind schedules
        // executeBindings rather than running it at once.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * Always false because this binding registers no observable fields, so changes to User
     * properties never trigger a rebind by themselves.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the mask under the lock before reading anything. A setUser that arrives
     * during the pass therefore sets a fresh bit and schedules another pass instead of being
     * wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The user is read once into a local, so the whole pass works on one object even if
        // setUser replaces the field meanwhile.
        User user = this.user;
        java.lang.String userIdcard = null;
        java.lang.String userUserAdmin = null;
        java.lang.String userUserName = null;
        java.lang.String userFace = null;
        java.lang.String userPhone = null;
        boolean userIdcardIsNull = false;
        boolean userUserAdminIsNull = false;
        boolean userPhoneIsNull = false;
        java.lang.String adminValue = null;
        java.lang.String phoneValue = null;
        java.lang.String authValue = null;

        // Runs when either the user changed (0x1) or a full rebind was requested (0x2). With a
        // null user, every string stays null and every IsNull flag becomes true.
        if ((dirtyFlags & 0x3L) != 0) {

                if (user != null) {
                    // read user.idcard
                    userIdcard = user.getIdcard();
                    // read user.user_admin
                    userUserAdmin = user.getUser_admin();
                    // read user.user_name
                    userUserName = user.getUser_name();
                    // read user.face
                    userFace = user.getFace();
                    // read user.phone
                    userPhone = user.getPhone();
                }
                // read user.idcard == null
                userIdcardIsNull = (userIdcard) == (null);
                // read user.user_admin == null
                userUserAdminIsNull = (userUserAdmin) == (null);
                // read user.phone == null
                userPhoneIsNull = (userPhone) == (null);
            // Records in the local copy of the mask which branch each null check took: 0x80 or
            // 0x40 for idcard, 0x8 or 0x4 for user_admin, and 0x20 or 0x10 for phone. The steps
            // after this test only 0x3.
            if((dirtyFlags & 0x3L) != 0) {
                if(userIdcardIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(userUserAdminIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(userPhoneIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Example: if myinfo_phone were "Phone: " and getPhone returned "123", tvPhone gets
        // "Phone: 123". With a null phone it gets just "Phone: ".
        if ((dirtyFlags & 0x3L) != 0) {
                // label text followed by the value, or by nothing when the value is missing
                adminValue = this.tvAdmin.getResources().getString(R.string.myinfo_admin) + ((userUserAdminIsNull) ? ("") : (userUserAdmin));
                phoneValue = this.tvPhone.getResources().getString(R.string.myinfo_phone) + ((userPhoneIsNull) ? ("") : (userPhone));
                authValue = this.tvAuth.getResources().getString(R.string.myinfo_auth) + ((userIdcardIsNull) ? ("") : (userIdcard));
        }
        // The name and face values are passed exactly as read, with no label and no null fallback.
        // A missing name therefore sets null text, and loadMeheadImage receives the face value
        // even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdmin, adminValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuth, authValue);
            com.tellerel.core.binding2.BindingAdapters.loadMeheadImage(this.ivHead, userFace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, phoneValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userUserName);
        }
    }
}
