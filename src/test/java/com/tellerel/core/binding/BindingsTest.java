/*
 * Robolectric tests that inflate the module's data-binding and view-binding layouts with a themed
 * inflater, then check that variables, ids and included sub-bindings reach the views they should.
 * Small helpers build a User with fixed account values, read a TextView's text, write a real PNG
 * to a temp file for Glide to load, and pump the main looper until an ImageView gets a drawable.
 * Later tests check how a missing view or a mismatched layout tag is reported by the binding code
 * and the core mapper. The last test checks that every BR id is unique and maps back to its own
 * field name. Native graphics mode makes Bitmap drawing and PNG encoding run for real, which the
 * image helper relies on.
 */
package com.tellerel.core.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.BR;
import com.tellerel.core.R;
import com.tellerel.core.http.bean.Config;
import com.tellerel.core.http.bean.NewsTaskBean;
import com.tellerel.core.http.bean.TryGameBean;
import com.tellerel.core.http.bean.User;
import com.tellerel.core.http.bean.YuYues;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BindingsTest {
    /**
     * Wrapping the application in AppTheme lets layouts that refer to theme attributes resolve
     * them while inflating.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    /**
     * Only the name and face vary between tests. The fixed values come back in
     * myInfoShowsLabelledUserValues: "admin7" follows the account label, the phone number follows
     * the phone label, and nothing follows the auth label.
     */
    private static User user(String name, String face) {
        return new User(name, face, "admin7", "13800000000", "", "5", "60", "9");
    }

    /**
     * The cast is unchecked, so passing a view that is not a TextView throws ClassCastException
     * and fails the calling test.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Returns the absolute path of a new 8x8 PNG, so image views load from local disk and need no
     * network.
     */
    private static String imageFile() throws Exception {
        File file = File.createTempFile("face", ".png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        // try-with-resources closes the stream, so the PNG is fully written before anything reads
        // the path.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /** Glide loads on its own threads and hands the image over on the main looper. */
    private static void awaitImage(ImageView view) throws InterruptedException {
        // Polls at most 100 times with a 50 ms sleep, about five seconds in all, and idles the
        // main looper each round so the result Glide posts is delivered. The loop stops as soon as
        // a drawable appears.
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails with the message "image loaded" if every round ends with no drawable.
        assertNotNull("image loaded", view.getDrawable());
    }

    @Test
    public void meV3ScreenShowsUserConfigAndInfoPairs() throws Exception {
        // as MeNewFragment: inflate through DataBindingUtil into the base type, then set the reply
        FragMeV3BindingBase binding = DataBindingUtil.inflate(inflater, R.layout.frag_me_v3_2_new, null, false);
        // The variable is declared as the base type, but the inflate must yield the concrete
        // FragMeV3Binding for this layout.
        assertTrue(binding instanceof FragMeV3Binding);
        View root = binding.getRoot();
        // The width is fixed at 480 and the height may grow to 4000, so the content picks its own
        // height, which the layout call then reuses.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 480, root.getMeasuredHeight()); // Glide sizes its request from the laid-out view
        // One local file serves as the user face, the config image and the icon, so both ivFace
        // and ivHuiyuan have something loadable.
        String face = imageFile();
        binding.setUser(user("Lin", face));
        binding.setConfig(new Config(face, "https://vip", ""));
        binding.setIcon(face);
        // These are the four included detail bindings. Each gets title "t"+i and info i*10; for
        // example, i=2 gives "t2" and "20".
        FragMeV3TopDetailBinding[] details = {binding.info1, binding.info2, binding.topDetail3, binding.topDetail4};
        for (int i = 0; i < 4; i++) {
            details[i].setTitle("t" + i);
            details[i].setInfo("" + i * 10);
        }
        // Flushes pending variable changes at once, so the text checks below see bound values
        // without idling the looper.
        binding.executePendingBindings();

        assertEquals("Lin", text(binding.tvUserName));
        // llUserData must be the very view that carries id user_info, not a copy or a different
        // view.
        assertSame(binding.getRoot().findViewById(R.id.user_info), binding.llUserData);
        for (int i = 0; i < 4; i++) {
            assertEquals("t" + i, text(details[i].titleText));
            assertEquals("" + i * 10, text(details[i].infoText));
            // Walking up from each detail's root must reach the screen root, so every include
            // lives inside this hierarchy.
            assertSame(binding.getRoot(), rootOf(details[i].getRoot(), binding.getRoot()));
        }
        // Images are awaited after the text checks because Glide finishes asynchronously.
        awaitImage(binding.ivFace);
        awaitImage(binding.ivHuiyuan);
        assertEquals(face, binding.getIcon());
        // getBinding on the root returns this same object, so the binding is registered on its
        // root view.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }

    /**
     * Climbs parents until it reaches stop or a parent that is not a View, such as null. It
     * returns stop when stop is an ancestor, and otherwise the topmost View, which makes the
     * caller's assertSame fail.
     */
    private static View rootOf(View view, View stop) {
        while (view != stop && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void meYsScreenBindsTheTaggedViewsNotTheIdOnes() {
        // The same instance is later cast to MeQuanziBinding, so for this layout the concrete
        // binding is also of that type.
        FragMeBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.frag_me_v3_2_new_ys, null, false);
        // Found by id admin_name, this line is a different view from the binding's adminName
        // field. The text set here must survive executePendingBindings.
        TextView accountLine = binding.getRoot().findViewById(R.id.admin_name);
        accountLine.setText("账号：admin7");
        binding.setUser(user("Lin", ""));
        binding.setConfig(new Config());
        binding.setIcon("");
        // The check below reads topDetail1, so it only passes if info2 and topDetail1 reach the
        // same included view.
        binding.info2.setInfo("60");
        binding.executePendingBindings();

        // the user name goes to the tagged name view; the screen's own account line stays
        assertEquals("Lin", text(binding.adminName));
        assertEquals("账号：admin7", text(accountLine));
        assertEquals("60", text(binding.topDetail1.infoText));
        // settings and notice must be the views carrying ids ivSetting and ivNotice, even though
        // the field names differ from the ids.
        assertSame(binding.getRoot().findViewById(R.id.ivSetting), binding.settings);
        assertSame(binding.getRoot().findViewById(R.id.ivNotice), binding.notice);
        // Each of these pairs of fields must point at one shared view.
        assertSame(binding.faceImage, binding.avatar);
        assertSame(binding.huiyuanImage, binding.ivAd);
        assertSame(binding.getRoot().findViewById(R.id.llQuanzi), ((MeQuanziBinding) binding).llQuanzi);
    }

    @Test
    public void gameRowIsBoundOnceAndShowsItsGameWhetherSetAsDataOrItem() {
        // as the "me" adapters: a plain inflate, then DataBindingUtil.bind and getBinding
        View row = inflater.inflate(R.layout.item_game_soild_new, null, false);
        // bind on a plainly inflated row builds the binding from the row's tag. getBinding must
        // return that object, and binding again must return it too rather than create a second
        // one.
        ViewDataBinding bound = DataBindingUtil.bind(row);
        YuYueItemBinding binding = DataBindingUtil.getBinding(row);
        assertSame(bound, binding);
        assertSame(binding, DataBindingUtil.bind(row));

        // The row is first filled through setItem, then switched through BR.data. The name follows
        // both, and getItem returns the data value, so both variables feed the same backing item.
        binding.setItem(new YuYues("3", "Sky", "", Collections.singletonList("rpg")));
        binding.executePendingBindings();
        assertEquals("Sky", text(binding.name));
        // setVariable returns true only when the layout declares the variable, so this also checks
        // that BR.data exists for this layout.
        assertTrue(binding.setVariable(BR.data, new YuYues("4", "Sea", "", Collections.emptyList())));
        binding.executePendingBindings();
        assertEquals("Sea", text(binding.name));
        assertEquals("4", binding.getItem().getGid());
        assertNotNull(binding.bq);
    }

    @Test
    public void abstractBindingsInflateThroughTheirOwnInflate() {
        // Uses the binding class's own static inflate rather than DataBindingUtil.
        NewTaskBinding task = NewTaskBinding.inflate(inflater);
        task.setNewsTask(new NewsTaskBean("Daily sign-in"));
        task.executePendingBindings();
        assertEquals("Daily sign-in", text(task.titleText));

        ViewGroup parent = new FrameLayout(inflater.getContext());
        // With attachToParent true, the root is added to the FrameLayout and becomes its first
        // child.
        TryGameBinding tryGame = TryGameBinding.inflate(inflater, parent, true);
        assertSame(parent.getChildAt(0), tryGame.getRoot());
        assertTrue(tryGame.setVariable(BR.tryGame, new TryGameBean("Play 10 minutes")));
        tryGame.executePendingBindings();
        assertEquals("Play 10 minutes", text(tryGame.tvTitle));

        SettingsBinding settings = SettingsBinding.inflate(inflater);
        // The nine included item bindings must be the root's first nine children, in the order
        // first to ninth.
        SettingsItemBinding[] items = {settings.firstItem, settings.secondItem, settings.thirdItem,
                settings.fourthItem, settings.fifthItem, settings.sixthItem, settings.seventhItem,
                settings.eighthItem, settings.ninthItem};
        ViewGroup root = (ViewGroup) settings.getRoot();
        for (int i = 0; i < 9; i++) {
            assertSame(root.getChildAt(i), items[i].getRoot());
        }
        assertSame(root.findViewById(R.id.settingSwitch), settings.settingSwitch);
    }

    @Test
    public void myInfoShowsLabelledUserValues() {
        ActivityMyInfoBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_my_info, null, false);
        // Each labelled line puts a fixed label before the user's value. The auth line shows only
        // its label because the user's value there is empty.
        assertTrue(binding.setVariable(BR.data, user("Lin", "")));
        binding.executePendingBindings();
        assertEquals("Lin", text(binding.tvUserName));
        assertEquals("账号：admin7", text(binding.tvAdmin));
        assertEquals("手机号：13800000000", text(binding.tvPhone));
        assertEquals("实名认证：", text(binding.tvAuth));

        ItemCommentBinding comment = DataBindingUtil.inflate(inflater, R.layout.item_comment, null, false);
        assertSame(comment.getRoot().findViewById(R.id.summary), comment.summary);
        ItemArticleTitleBinding article = DataBindingUtil.inflate(inflater, R.layout.item_article_title, null, false);
        // For this layout the rootLayout field is the root view itself.
        assertSame(article.getRoot(), article.rootLayout);
    }

    @Test
    public void viewBindingsInflateTheirLayouts() throws Exception {
        DialogUpdateBinding update = DialogUpdateBinding.inflate(inflater);
        // The field updateButton is bound to the view with id tvUpdate.
        assertSame(update.getRoot().findViewById(R.id.tvUpdate), update.updateButton);
        // Each name becomes com.tellerel.core.binding.<name>Binding, and its static
        // inflate(LayoutInflater) is called by reflection. A missing class or method throws and
        // fails the test, and each result must be a ViewBinding with a non-null root.
        String[] names = {"ArtsHomes", "DealImagesItem", "DealPlatformPopup", "DialogSignOpenVip",
                "FragMainMid", "FragmentGameAcc", "GameDetailBannerItem", "GameZixun", "Gift",
                "ItemHomeBannerView", "ItemHomeTypeGame", "MyOrder", "PublishArt", "PublishPost",
                "Server", "SortRightItemFour", "TenMinDialog", "TiedMoney", "Tribal", "VideoDiscussAdd"};
        for (String name : names) {
            Class<?> type = Class.forName("com.tellerel.core.binding." + name + "Binding");
            Object binding = type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(name, ((androidx.viewbinding.ViewBinding) binding).getRoot());
        }
        // A binding from the app's own package must also inflate with this module's inflater.
        assertNotNull(ralrovex.shouyoushequqw.yhsysqtwo.databinding.ActivityMian1Binding.inflate(inflater).getRoot());
    }

    @Test
    public void missingViewsAndWrongTagsAreNamed() {
        View dialog = inflater.inflate(R.layout.dialog_update, null, false);
        View button = dialog.findViewById(R.id.tvUpdate);
        ((ViewGroup) button.getParent()).removeView(button);
        try {
            DialogUpdateBinding.bind(dialog);
            fail();
        } catch (NullPointerException e) {
            // The message must end with the missing view's id name, so the failure points at the
            // view that is gone.
            assertTrue(e.getMessage(), e.getMessage().endsWith("id/tvUpdate"));
        }

        // The core mapper is called directly, to check how it rejects a view whose tag names
        // another layout or has no tag.
        com.tellerel.core.DataBinderMapperImpl mapper = new com.tellerel.core.DataBinderMapperImpl();
        View row = inflater.inflate(R.layout.item_game_soild_new, null, false);
        row.setTag("layout/item_comment_0");
        try {
            mapper.getDataBinder(null, row, R.layout.item_game_soild_new);
            fail();
        } catch (IllegalArgumentException e) {
            // The message gives the layout asked for and the tag that was found.
            assertEquals("The tag for item_game_soild_new is invalid. Received: layout/item_comment_0", e.getMessage());
        }
        row.setTag(null);
        try {
            mapper.getDataBinder(null, row, R.layout.item_game_soild_new);
            fail();
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
        try {
            // dialog_update has no data-binding tag, so DataBindingUtil.bind rejects it, even
            // though its view binding works.
            DataBindingUtil.bind(inflater.inflate(R.layout.dialog_update, null, false));
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().startsWith("View is not a binding layout"));
        }
    }

    @Test
    public void brKeepsTheIdsTheAppMapperNames() throws Exception {
        ralrovex.shouyoushequqw.yhsysqtwo.DataBinderMapperImpl app = new ralrovex.shouyoushequqw.yhsysqtwo.DataBinderMapperImpl();
        com.tellerel.core.DataBinderMapperImpl core = new com.tellerel.core.DataBinderMapperImpl();
        java.util.Set<Integer> ids = new java.util.HashSet<>();
        // Reads every public static field of BR. Each id must be new to the set, since add returns
        // false on a duplicate, and the core mapper must give the field's own name back.
        for (Field field : BR.class.getFields()) {
            int id = field.getInt(null);
            assertTrue(field.getName(), ids.add(id));
            assertEquals(field.getName(), core.convertBrIdToString(id));
            // Only ids below 27 are also checked against the app mapper.
            if (id < 27) {
                assertEquals(field.getName(), app.convertBrIdToString(id));
            }
        }
        // Every add succeeded, so this count equals the number of BR fields.
        assertEquals(36, ids.size());
    }
}
