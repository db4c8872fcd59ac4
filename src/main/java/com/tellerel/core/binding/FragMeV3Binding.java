/*
 * Binds a profile screen to four values (a cover URL, a user, a config and a background URL) and
 * to four nested copies of the top detail layout. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears the flags under the
 * lock, writes only the views whose inputs changed, and then flushes the four nested bindings. The
 * nested bindings report their own changes through onFieldChange. invalidateAll sets the
 * rebind-everything bit, so the first pass after construction writes every bound view.
 */
package com.tellerel.core.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tellerel.core.BR;
import com.tellerel.core.binding2.BindingAdapters;

public class FragMeV3Binding extends FragMeV3BindingBase {

    /**
     * Lists the four includes that sit under the view in slot 1 (rootLayout). mapBindings uses it
     * to create the nested bindings for slots 7 to 10.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no bound expression to slots 11 to 49. The base class receives
     * these views, but this class binds no values to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 50 is the size of the slot array, covering indices 0 to 49; it must equal the count
        // passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(50);
        // The first argument is the slot of the parent view (rootLayout). The three arrays line up
        // by position, so slots 7, 8, 9 and 10 each get an include of the same layout, later cast
        // to topDetail1 to topDetail4.
        sIncludes.setIncludes(1, 
            new String[] {"frag_me_v3_top_detail", "frag_me_v3_top_detail", "frag_me_v3_top_detail", "frag_me_v3_top_detail"},
            new int[] {7, 8, 9, 10},
            new int[] {com.tellerel.core.R.layout.frag_me_v3_top_detail, com.tellerel.core.R.layout.frag_me_v3_top_detail, com.tellerel.core.R.layout.frag_me_v3_top_detail, com.tellerel.core.R.layout.frag_me_v3_top_detail});
        // Every slot from 11 to 49 appears exactly once here. A new plain view needs a fresh slot,
        // and the count 50 must grow with it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tellerel.core.R.id.v1, 11);
        sViewsWithIds.put(com.tellerel.core.R.id.vTopLine, 12);
        sViewsWithIds.put(com.tellerel.core.R.id.ivGoTo, 13);
        sViewsWithIds.put(com.tellerel.core.R.id.lin_name, 14);
        sViewsWithIds.put(com.tellerel.core.R.id.user_info, 15);
        sViewsWithIds.put(com.tellerel.core.R.id.admin_name, 16);
        sViewsWithIds.put(com.tellerel.core.R.id.user_phone, 17);
        sViewsWithIds.put(com.tellerel.core.R.id.user_verify, 18);
        sViewsWithIds.put(com.tellerel.core.R.id.djq_info, 19);
        sViewsWithIds.put(com.tellerel.core.R.id.me_caogao, 20);
        sViewsWithIds.put(com.tellerel.core.R.id.me_tiezi, 21);
        sViewsWithIds.put(com.tellerel.core.R.id.me_wenda, 22);
        sViewsWithIds.put(com.tellerel.core.R.id.me_linghao, 23);
        sViewsWithIds.put(com.tellerel.core.R.id.me_zudui, 24);
        sViewsWithIds.put(com.tellerel.core.R.id.midb, 25);
        sViewsWithIds.put(com.tellerel.core.R.id.me_huizhang, 26);
        sViewsWithIds.put(com.tellerel.core.R.id.me_tougao, 27);
        sViewsWithIds.put(com.tellerel.core.R.id.msg_notice_ll, 28);
        sViewsWithIds.put(com.tellerel.core.R.id.notice_num, 29);
        sViewsWithIds.put(com.tellerel.core.R.id.me_yinsi, 30);
        sViewsWithIds.put(com.tellerel.core.R.id.me_liulan, 31);
        sViewsWithIds.put(com.tellerel.core.R.id.me_guanzhu, 32);
        sViewsWithIds.put(com.tellerel.core.R.id.me_collect, 33);
        sViewsWithIds.put(com.tellerel.core.R.id.id_activity_login_model_password, 34);
        sViewsWithIds.put(com.tellerel.core.R.id.xinxishoujitv, 35);
        sViewsWithIds.put(com.tellerel.core.R.id.disanfangtv, 36);
        sViewsWithIds.put(com.tellerel.core.R.id.logOffRl, 37);
        sViewsWithIds.put(com.tellerel.core.R.id.log_out, 38);
        sViewsWithIds.put(com.tellerel.core.R.id.rvMeFun, 39);
        sViewsWithIds.put(com.tellerel.core.R.id.llQuanzi, 40);
        sViewsWithIds.put(com.tellerel.core.R.id.rvMeQuanzi, 41);
        sViewsWithIds.put(com.tellerel.core.R.id.toolbar, 42);
        sViewsWithIds.put(com.tellerel.core.R.id.tvTitle, 43);
        sViewsWithIds.put(com.tellerel.core.R.id.ivNotice, 44);
        sViewsWithIds.put(com.tellerel.core.R.id.ivHasNotice, 45);
        sViewsWithIds.put(com.tellerel.core.R.id.ivSetting, 46);
        sViewsWithIds.put(com.tellerel.core.R.id.llMyGame, 47);
        sViewsWithIds.put(com.tellerel.core.R.id.tabLayout, 48);
        sViewsWithIds.put(com.tellerel.core.R.id.viewPager, 49);
    }
    // Bits 0-3: included detail layouts, 4: cover, 5: user, 6: config, 7: bgUrl, 8: rebind everything.
    private long mDirtyFlags = -1L;
    /**
     * The root, the inner layout and the two images are kept here rather than in the base class.
     * Only ivBackground and ivCover receive values, from bgUrl and cover.
     */
    @androidx.annotation.NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.ImageView ivBackground;
    @androidx.annotation.NonNull
    private final android.widget.ImageView ivCover;

    /**
     * mapBindings walks the view tree from root and fills a 50-slot array, using view tags,
     * sIncludes and sViewsWithIds. That array is handed to the private constructor.
     */
    public FragMeV3Binding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type. The 4 passed to super is the number of observed local
     * fields, one per include, matching localFieldId 0 to 3 in onFieldChange.
     */
    private FragMeV3Binding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.Switch) bindings[34]
            , (com.tellerel.core.binding.FragMeV3TopDetailBinding) bindings[7]
            , (com.tellerel.core.binding.FragMeV3TopDetailBinding) bindings[8]
            , (com.tellerel.core.binding.FragMeV3TopDetailBinding) bindings[9]
            , (com.tellerel.core.binding.FragMeV3TopDetailBinding) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[13]
            , (com.gushenge.atools.ui.ArcButton) bindings[45]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (com.google.android.material.tabs.TabLayout) bindings[48]
            , (androidx.appcompat.widget.Toolbar) bindings[42]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[43]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[49]
            , (android.widget.TextView) bindings[35]
            );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Each bound view's tag is cleared once its slot has been read, so View.getTag returns
        // null for these views afterwards.
        this.coordinatorLayout.setTag(null);
        this.ivHuiyuan.setTag(null);
        this.ivFace.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.ivBackground = (android.widget.ImageView) bindings[5];
        this.ivBackground.setTag(null);
        this.ivCover = (android.widget.ImageView) bindings[6];
        this.ivCover.setTag(null);
        // Registers each include with this binding as its container, so its rebind requests come
        // here.
        setContainedBinding(this.topDetail1);
        setContainedBinding(this.topDetail2);
        setContainedBinding(this.topDetail3);
        setContainedBinding(this.topDetail4);
        this.tvUserName.setTag(null);
        // Marks the root view so the binding can be looked up from it later.
        setRootTag(root);
        // Queues the first pass with the rebind-everything bit set. This makes every bound view
        // and all four includes be written once even if no setter is ever called.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 8 (0x100), which is part of every mask in executeBindings, so
     * the next pass rewrites all bound views. It also invalidates each include before scheduling a
     * single rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because bit 8 already covers whatever bits 0 to 7
                // were set.
                mDirtyFlags = 0x100L;
        }
        topDetail1.invalidateAll();
        topDetail2.invalidateAll();
        topDetail3.invalidateAll();
        topDetail4.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as its own flags are nonzero or any include still has work, checking in
     * order. It returns false only when all five are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        if (topDetail4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to the matching setter and returns true. A value of the wrong type
     * makes the cast throw ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.cover == variableId) {
            setCover((java.lang.String) variable);
        }
        else if (BR.user == variableId) {
            setUser((com.tellerel.core.http.bean.User) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tellerel.core.http.bean.Config) variable);
        }
        else if (BR.bgUrl == variableId) {
            setBgUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before the flag is set, so the pass that the flag triggers reads the new
     * value. Bit 4 (0x10) selects only ivCover.
     */
    @Override
    public void setCover(@androidx.annotation.Nullable java.lang.String Cover) {
        this.mCover = Cover;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.cover);
        super.requestRebind();
    }
    /**
     * Bit 5 (0x20) selects ivFace and tvUserName. Passing null makes the next pass hand null to
     * both views.
     */
    @Override
    public void setUser(@androidx.annotation.Nullable com.tellerel.core.http.bean.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    /**
     * Bit 6 (0x40) selects only ivHuiyuan, filled from config.getHuiyuan().
     */
    @Override
    public void setConfig(@androidx.annotation.Nullable com.tellerel.core.http.bean.Config Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    /**
     * Bit 7 (0x80) selects only ivBackground. The URL is used as given, with no getter call.
     */
    @Override
    public void setBgUrl(@androidx.annotation.Nullable java.lang.String BgUrl) {
        this.mBgUrl = BgUrl;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.bgUrl);
        super.requestRebind();
    }

    /**
     * Passes the same owner down to each include, so the nested bindings run under the same
     * lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topDetail1.setLifecycleOwner(lifecycleOwner);
        topDetail2.setLifecycleOwner(lifecycleOwner);
        topDetail3.setLifecycleOwner(lifecycleOwner);
        topDetail4.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * A true result tells the base class that the change needs a rebind. Ids outside 0 to 3 return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId n is include topDetail(n+1) and sets bit 1 << n.
        switch (localFieldId) {
            case 0 :
                return onChangeTopDetail1((FragMeV3TopDetailBinding) object, fieldId);
            case 1 :
                return onChangeTopDetail2((FragMeV3TopDetailBinding) object, fieldId);
            case 2 :
                return onChangeTopDetail3((FragMeV3TopDetailBinding) object, fieldId);
            case 3 :
                return onChangeTopDetail4((FragMeV3TopDetailBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change (BR._all) sets a bit; a change to a single property returns
     * false. Bits 0 to 3 appear in no mask of executeBindings. They only keep hasPendingBindings
     * true until the next pass, which flushes the includes through executeBindingsOn.
     */
    private boolean onChangeTopDetail1(FragMeV3TopDetailBinding data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopDetail2(FragMeV3TopDetailBinding data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopDetail3(FragMeV3TopDetailBinding data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopDetail4(FragMeV3TopDetailBinding data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock. A setter that runs during the pass therefore
     * sets a fresh bit for the next pass instead of having it wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so a setter that runs mid-pass affects only the next
        // pass.
        java.lang.String cover = mCover;
        com.tellerel.core.http.bean.User user = mUser;
        java.lang.String userFace = null;
        com.tellerel.core.http.bean.Config config = mConfig;
        java.lang.String configHuiyuan = null;
        java.lang.String bgUrl = mBgUrl;
        java.lang.String userUserName = null;

        // The mask 0x120 is bit 8 or bit 5. For example, after only setUser the flags are 0x20:
        // 0x20 & 0x120 is nonzero, so face and name are read, while 0x20 & 0x140 is zero, so
        // config is skipped.
        if ((dirtyFlags & 0x120L) != 0) {
                // With a null user, both locals stay null and are passed on as null to ivFace and
                // tvUserName.
                if (user != null) {
                    // read user.face
                    userFace = user.getFace();
                    // read user.user_name
                    userUserName = user.getUser_name();
                }
        }
        if ((dirtyFlags & 0x140L) != 0) {
                if (config != null) {
                    // read config.huiyuan
                    configHuiyuan = config.getHuiyuan();
                }
        }
            // Each write uses the same mask as its read, so a local is consumed only in the pass
            // where it was filled.
            if ((dirtyFlags & 0x140L) != 0) {
                BindingAdapters.loadImage(this.ivHuiyuan, configHuiyuan);
            }
            if ((dirtyFlags & 0x120L) != 0) {
                BindingAdapters.loadImage(this.ivFace, userFace);
                TextViewBindingAdapter.setText(this.tvUserName, userUserName);
            }
            if ((dirtyFlags & 0x180L) != 0) {
                BindingAdapters.loadImage(this.ivBackground, bgUrl);
            }
            if ((dirtyFlags & 0x110L) != 0) {
                BindingAdapters.loadImage(this.ivCover, cover);
            }
        // Every include is flushed on every pass, whatever bits were set.
        executeBindingsOn(topDetail1);
        executeBindingsOn(topDetail2);
        executeBindingsOn(topDetail3);
        executeBindingsOn(topDetail4);
    }
}
