/*
 * Connects a data-binding layout, which holds four included copies of frag_me_v3_top_detail, to
 * four variables: two image URL strings, a User and a Config. Each setter records a dirty bit and
 * asks for a rebind. executeBindings later takes and clears those bits under the object lock and
 * refreshes only the views whose inputs changed, loading images through BindingAdapters and
 * setting the name text, before running the four includes. The includes share this binding's
 * lifecycle owner, invalidation and pending-binding checks, and whole-object changes they report
 * mark their own bits here.
 */
package com.tellerel.core.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellerel.core.BR;
import com.tellerel.core.R;

public class FragMeBinding extends FragMeBindingBase  {

    /**
     * Describes the included layouts for mapBindings: a table sized for all 36 binding slots, with
     * the include entries attached to the view at slot 2.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the id of each view that is only looked up, never bound, to its slot in the bindings
     * array, covering slots 12 to 35.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The view at slot 2, which the include table names as the parent of the four included
     * layouts.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Receives the bgImage URL during executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * Receives the avatar URL during executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;

    // runtime flags
    private long mDirtyFlags = -1L;

    static {
        // 36 is the total slot count: bound views take 0 to 7, includes take 8 to 11 and id-only
        // views take 12 to 35. The same number is passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        // Four includes of the same layout fill slots 8, 9, 10 and 11, and the constructor casts
        // each of them to FragMeV3TopDetailBinding.
        sIncludes.setIncludes(2, new String[] {"frag_me_v3_top_detail", "frag_me_v3_top_detail", "frag_me_v3_top_detail", "frag_me_v3_top_detail"},
            new int[] {8, 9, 10, 11},
            new int[] {R.layout.frag_me_v3_top_detail, R.layout.frag_me_v3_top_detail, R.layout.frag_me_v3_top_detail, R.layout.frag_me_v3_top_detail});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 12);
        sViewsWithIds.put(R.id.ctlRoot, 13);
        sViewsWithIds.put(R.id.vTopLine, 14);
        sViewsWithIds.put(R.id.ivGoTo, 15);
        sViewsWithIds.put(R.id.lin_name, 16);
        sViewsWithIds.put(R.id.ivVip, 17);
        sViewsWithIds.put(R.id.ivHuiyuan, 18);
        sViewsWithIds.put(R.id.levelIcon, 19);
        sViewsWithIds.put(R.id.tvLevelName, 20);
        sViewsWithIds.put(R.id.user_info, 21);
        sViewsWithIds.put(R.id.admin_name, 22);
        sViewsWithIds.put(R.id.user_phone, 23);
        sViewsWithIds.put(R.id.user_verify, 24);
        sViewsWithIds.put(R.id.rvMeFun, 25);
        sViewsWithIds.put(R.id.llQuanzi, 26);
        sViewsWithIds.put(R.id.rvMeQuanzi, 27);
        sViewsWithIds.put(R.id.toolbar, 28);
        sViewsWithIds.put(R.id.tvTitle, 29);
        sViewsWithIds.put(R.id.ivNotice, 30);
        sViewsWithIds.put(R.id.ivHasNotice, 31);
        sViewsWithIds.put(R.id.ivSetting, 32);
        sViewsWithIds.put(R.id.llMyGame, 33);
        sViewsWithIds.put(R.id.tabLayout, 34);
        sViewsWithIds.put(R.id.viewPager, 35);
    }


    /**
     * mapBindings walks the tree under root once and returns the 36-slot array that the private
     * constructor reads by index.
     */
    public FragMeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragMeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local fields this binding can observe, matching localFieldId 0 to
        // 3 in onFieldChange. Each cast reads a slot given by the tables above; for example, slot
        // 22 is the view with id admin_name.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[22]
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[13]
            , (com.tellerel.core.binding.FragMeV3TopDetailBinding) bindings[8]
            , (com.tellerel.core.binding.FragMeV3TopDetailBinding) bindings[9]
            , (com.tellerel.core.binding.FragMeV3TopDetailBinding) bindings[10]
            , (com.tellerel.core.binding.FragMeV3TopDetailBinding) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[15]
            , (com.gushenge.atools.ui.ArcButton) bindings[31]
            , (android.widget.ImageView) bindings[18]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.google.android.material.tabs.TabLayout) bindings[34]
            , (androidx.appcompat.widget.Toolbar) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[14]
            , (androidx.viewpager2.widget.ViewPager2) bindings[35]
            );
        // Makes each include hand its rebind requests and pending bindings to this binding.
        setContainedBinding(this.topDetail0);
        setContainedBinding(this.topDetail1);
        setContainedBinding(this.topDetail2);
        setContainedBinding(this.topDetail3);
        // Bound views have their tags cleared once they are held in fields, so the layout's
        // binding tags do not stay on them.
        this.huiyuanImage.setTag(null);
        this.faceImage.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.adminName.setTag(null);
        this.configBgImage.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs after every field is assigned, because invalidateAll touches the includes and
        // requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x100 rather than OR-ing it leaves only flag 8 set, and every mask in
            // executeBindings includes that bit, so the next pass refreshes every view; for
            // example, 0x100 & 0x120 is nonzero. Before this first call the field starts at -1L,
            // with all bits set.
            mDirtyFlags = 0x100L;
        }
        // The includes are invalidated as well, since their bindings are run from this binding's
        // executeBindings.
        topDetail0.invalidateAll();
        topDetail1.invalidateAll();
        topDetail2.invalidateAll();
        topDetail3.invalidateAll();
        // Schedules a later executeBindings pass instead of binding here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x1 to 0x8 bits set by include changes.
            // Otherwise each include is asked in turn, and the first one that answers true ends
            // the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topDetail0.hasPendingBindings()) {
            return true;
        }
        if (topDetail1.hasPendingBindings()) {
            return true;
        }
        if (topDetail2.hasPendingBindings()) {
            return true;
        }
        if (topDetail3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids return false so the caller can tell this layout has no such
        // variable. A value of the wrong type for a known id throws ClassCastException at its
        // cast.
        boolean variableSet = true;
        if (BR.avatar == variableId) {
            setAvatar((String) variable);
        }
        else if (BR.user == variableId) {
            setUser((com.tellerel.core.http.bean.User) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tellerel.core.http.bean.Config) variable);
        }
        else if (BR.bgImage == variableId) {
            setBgImage((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvatar(@Nullable String Avatar) {
        // Every setter follows the same order: store the value, set its own bit under the lock,
        // notify observers of the property, then request a rebind. avatar uses 0x10, user 0x20,
        // config 0x40 and bgImage 0x80.
        this.mAvatar = Avatar;
        synchronized(this) {
            // The lock guards mDirtyFlags against the swap-and-clear done in executeBindings.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.avatar);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.tellerel.core.http.bean.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.tellerel.core.http.bean.Config Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    @Override
    public void setBgImage(@Nullable String BgImage) {
        this.mBgImage = BgImage;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.bgImage);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is handed to all four includes so that they observe under the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        topDetail0.setLifecycleOwner(lifecycleOwner);
        topDetail1.setLifecycleOwner(lifecycleOwner);
        topDetail2.setLifecycleOwner(lifecycleOwner);
        topDetail3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 3 are the four includes in order; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTopDetail0((com.tellerel.core.binding.FragMeV3TopDetailBinding) object, fieldId);
            case 1 :
                return onChangeTopDetail1((com.tellerel.core.binding.FragMeV3TopDetailBinding) object, fieldId);
            case 2 :
                return onChangeTopDetail2((com.tellerel.core.binding.FragMeV3TopDetailBinding) object, fieldId);
            case 3 :
                return onChangeTopDetail3((com.tellerel.core.binding.FragMeV3TopDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopDetail0(FragMeV3TopDetailBinding TopDetail0, int fieldId) {
        // Only a whole-object change, BR._all, marks this include's bit; returning true reports
        // that this binding is now dirty, while any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopDetail1(FragMeV3TopDetailBinding TopDetail1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopDetail2(FragMeV3TopDetailBinding TopDetail2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopDetail3(FragMeV3TopDetailBinding TopDetail3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and cleared under the lock, a setter that runs during
            // this pass sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals so that every view in this pass sees one set of
        // values.
        java.lang.String avatar = mAvatar;
        com.tellerel.core.http.bean.User user = mUser;
        com.tellerel.core.http.bean.Config config = mConfig;
        java.lang.String bgImage = mBgImage;
        // These stay null when their source object is null, and views are then bound with null
        // URLs or null text rather than skipped.
        java.lang.String configHuiyuan = null;
        java.lang.String userFace = null;
        java.lang.String configBgimg = null;
        java.lang.String userUser_name = null;

        // 0x120 is user's bit plus the full-invalidate bit. After setUser alone, the flags are
        // 0x20: this test passes, while the config tests with 0x140 do not, so only the face image
        // and the name are refreshed.
        if ((dirtyFlags & 0x120L) != 0) {

                if (user != null) {
                    // read user.user_name
                    userUser_name = user.getUser_name();
                    // read user.face
                    userFace = user.getFace();
                }
        }
        if ((dirtyFlags & 0x140L) != 0) {

                if (config != null) {
                    // read config.huiyuan
                    configHuiyuan = config.getHuiyuan();
                    // read config.bgimg
                    configBgimg = config.getBgimg();
                }
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // Config's two images go through loadImageNoLogin, while the user's face and the two
            // URL variables go through loadImage.
            com.tellerel.core.binding2.BindingAdapters.loadImageNoLogin(this.huiyuanImage, configHuiyuan);
            com.tellerel.core.binding2.BindingAdapters.loadImageNoLogin(this.configBgImage, configBgimg);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            com.tellerel.core.binding2.BindingAdapters.loadImage(this.faceImage, userFace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adminName, userUser_name);
        }
        // bgImage (0x80) drives mboundView6 and avatar (0x10) drives mboundView7; both also run on
        // a full invalidate through the 0x100 bit.
        if ((dirtyFlags & 0x180L) != 0) {

            com.tellerel.core.binding2.BindingAdapters.loadImage(this.mboundView6, bgImage);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            com.tellerel.core.binding2.BindingAdapters.loadImage(this.mboundView7, avatar);
        }
        // The includes are handed to executeBindingsOn last and on every pass, whatever this
        // binding's own flags held.
        executeBindingsOn(topDetail0);
        executeBindingsOn(topDetail1);
        executeBindingsOn(topDetail2);
        executeBindingsOn(topDetail3);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): topDetail0
        flag 1 (0x2L): topDetail1
        flag 2 (0x4L): topDetail2
        flag 3 (0x8L): topDetail3
        flag 4 (0x10L): avatar
        flag 5 (0x20L): user
        flag 6 (0x40L): config
        flag 7 (0x80L): bgImage
        flag 8 (0x100L): null
    flag mapping end*/
}
