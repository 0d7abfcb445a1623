/*
 * Exercises the short-video feed, its comment sheet, the comment input dialog and the key-point
 * list in Robolectric, against replies registered per request path. The feed helper registers the
 * video page and waits for the first title, and tap clicks views on the first page of the pager.
 * The comment sheet, the key-point list and the input are found as dialog fragments by tag, and
 * the input is a child fragment of the comment sheet. Tests check the exact request paths and
 * bodies sent, then the texts shown once the replies arrive. Pictures picked for a comment go
 * through the shared FeedbackImageCache, which is cleared after every test.
 */
package com.dalrerel.md_video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static java.util.Arrays.asList;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.service.H5Service;
import com.mpaas.framework.adapter.api.MPFramework;
import com.dalrerel.aiot.common.entity.ImageItem;
import com.dalrerel.aiot.common.helper.FeedbackImageCache;
import com.dalrerel.aiot.common.ui.activity.ImageGridActivity;
import com.dalrerel.aiot.common.ui.activity.SuporPermissionActivity;
import com.dalrerel.aiot.testing.JobTestBase;

import org.junit.After;
import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/** Short recipe videos: the feed, its comments (listed, posted, replied to) and the key-point list. */
public class VideoListTest extends JobTestBase {
    /**
     * Paths of the video page, the comment page and the comment-level options; requests are
     * matched by these prefixes, with queries checked separately.
     */
    private static final String FEED = "/iot/app/v1/recipe/video/page";
    private static final String COMMENTS = "/iot/app/v1/comment/recipe/page";
    private static final String LEVELS = "/iot/app/v1/interact/comment/level/option";
    /**
     * The first video carries counts, a chef, a video URL and two key points. The second has only
     * a name and text, so a video without the optional fields must still bind.
     */
    private static final String VIDEOS = "{\"code\":0,\"msg\":\"\",\"data\":{\"page\":1,\"allpages\":1,\"total\":2,\"list\":["
            + "{\"id\":\"v1\",\"recipeName\":\"葱油拌面\",\"recipeContent\":\"十分钟上桌\",\"commentCount\":3,\"favoriteCount\":8,"
            + "\"cookingCountPerson\":25,\"video\":\"http://v/1.mp4\",\"chefInfoVO\":{\"chefText\":\"苏小厨\"},"
            + "\"videoInfoVO\":{\"videoLong\":60,\"videoTimeSet\":[{\"secondDecimalNode\":12.5,\"timeMinute\":0,\"timeSecone\":12,\"description\":\"熬葱油\"},"
            + "{\"secondDecimalNode\":40,\"timeMinute\":0,\"timeSecone\":40,\"description\":\"拌面\"}]}},"
            + "{\"id\":\"v2\",\"recipeName\":\"番茄牛腩\",\"recipeContent\":\"慢炖两小时\"}]}}";
    /**
     * One comment with a single preview reply but replyCount 2, which should produce the
     * more-replies row. Total 3 is the count shown in the sheet header.
     */
    private static final String ONE_COMMENT = "{\"code\":0,\"msg\":\"\",\"data\":{\"page\":1,\"allpages\":1,\"total\":3,\"otherTotal\":3,\"list\":["
            + "{\"id\":\"c1\",\"userNickName\":\"阿香\",\"commentContent\":\"葱油好香\",\"replyCount\":2,"
            + "\"commentReplyList\":[{\"id\":\"r1\",\"commentId\":\"c1\",\"fromUserNickName\":\"阿强\",\"replyContent\":\"同感\"}]}]}}";
    /**
     * Level options with a user choice already set and an empty option list.
     */
    private static final String RATED = "{\"code\":0,\"msg\":\"\",\"data\":{\"userChoice\":\"1\",\"commentOptionVoList\":[]}}";

    /**
     * Waiting for the first title ensures the first page is bound before tap looks inside it.
     */
    private Activity feed() {
        answer(FEED, VIDEOS);
        Activity feed = open("/md_video/VideoListActivity");
        assertTrue(waitUntil(() -> shown(feed).contains("葱油拌面")));
        return feed;
    }

    @Test
    public void feedShowsTheVideosTheServerSent() {
        start();
        Activity feed = feed();
        // The first feed request asks for page 1 with limit 20 and no recipeId.
        assertEquals(FEED + "?limit=20&page=1", request(FEED).getPath());
        // "25人做过" is built from cookingCountPerson 25, while 3 and 8 are the comment and favourite
        // counts.
        assertTrue(shown(feed).toString(), shown(feed).containsAll(asList("十分钟上桌", "苏小厨", "3", "8", "25人做过")));
    }

    @Test
    public void commentsListShowsCommentsWithTheirFirstReply() {
        start();
        answer(COMMENTS, ONE_COMMENT);
        Activity feed = feed();
        tap(feed, R.id.ll_comm);

        // The comment page is requested with loadReplyNum=1 and limit 10 for the current video v1.
        assertEquals(COMMENTS + "?recipeId=v1&loadReplyNum=1&page=1&limit=10", request(COMMENTS).getPath());
        View sheet = dialog(feed, "VideoCommListDialog").getWindow().getDecorView();
        assertTrue(waitUntil(() -> texts(sheet).containsAll(asList("3条评论", "阿香", "葱油好香", "阿强", "同感", "展开2条回复"))));
    }

    @Test
    public void commentsAskForTheNextPageThoughReplyRowsOutnumberTotal() {
        start();
        StringBuilder ten = new StringBuilder();
        // Builds ten comments, each with replyCount 2 and one preview reply.
        for (int i = 1; i <= 10; i++) ten.append(i > 1 ? "," : "").append("{\"id\":\"c").append(i).append("\",\"replyCount\":2,\"commentReplyList\":[{\"id\":\"r").append(i).append("\"}]}");
        // Page 1 of 2 with total 11. The test expects more than 30 adapter rows for ten comments,
        // so rows outnumber total and must not stop paging.
        answer(COMMENTS, "{\"code\":0,\"msg\":\"\",\"data\":{\"page\":1,\"allpages\":2,\"total\":11,\"otherTotal\":31,\"list\":[" + ten + "]}}");
        Activity feed = feed();
        tap(feed, R.id.ll_comm);
        RecyclerView list = dialog(feed, "VideoCommListDialog").getWindow().getDecorView().findViewById(R.id.rv_comm_lists);
        assertTrue(waitUntil(() -> list.getAdapter().getItemCount() > 30));

        answer(COMMENTS, "{\"code\":0,\"msg\":\"\",\"data\":{\"page\":2,\"allpages\":2,\"total\":11,\"otherTotal\":31,\"list\":[{\"id\":\"c11\"}]}}");
        // Runs queued main-looper work for 100 ms before scrolling, so the scroll acts on a list
        // that is up to date.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue(waitUntil(() -> sent(COMMENTS).size() == 2));
        // The second request must ask for page 2 with the same recipe and limits.
        assertEquals(COMMENTS + "?recipeId=v1&loadReplyNum=1&page=2&limit=10", sent(COMMENTS).get(1).getPath());
        // Page 2 carries one comment without replies, and the count must then reach exactly 32.
        assertTrue(waitUntil(() -> list.getAdapter().getItemCount() == 32));
    }

    @Test
    public void postedCommentReachesTheServerAndIsShown() {
        signIn();
        answer(COMMENTS, ONE_COMMENT);
        answer(LEVELS, RATED);
        answer("/iot/app/v1/interact/comment", "{\"code\":0,\"msg\":\"\",\"data\":{\"id\":\"c9\",\"recipeId\":\"v1\",\"userNickName\":\"小苏\",\"commentContent\":\"学会了\"}}");
        Activity feed = feed();
        tap(feed, R.id.ll_comm);
        View sheet = dialog(feed, "VideoCommListDialog").getWindow().getDecorView();
        assertTrue(waitUntil(() -> texts(sheet).contains("葱油好香")));

        sheet.findViewById(R.id.fl_input).performClick();
        // Opens the input from the sheet's input area and sends through the helper, which requires
        // the send button to be enabled.
        send(inputDialog(feed), "学会了");

        // Bodies are compared as parsed JSON, so key order does not matter, but no extra fields
        // may be present.
        assertEquals(JSON.parseObject("{\"externalId\":\"v1\",\"commentContent\":\"学会了\",\"type\":1}"),
                JSON.parseObject(body("/iot/app/v1/interact/comment")));
        // After posting, the header must read "4 条评论" with a space, unlike the "3条评论" shown
        // before.
        assertTrue(waitUntil(() -> texts(sheet).containsAll(asList("学会了", "4 条评论"))));
        // The feed page's comment count must also rise from 3 to 4.
        assertTrue(shown(feed).contains("4"));
    }

    @Test
    public void replyToACommentReachesTheServerAndIsShownUnderIt() {
        signIn();
        answer(COMMENTS, ONE_COMMENT);
        answer("/iot/app/v1/interact/reply", "{\"code\":0,\"msg\":\"\",\"data\":{\"id\":\"r9\",\"commentId\":\"c1\",\"fromUserNickName\":\"小苏\",\"replyContent\":\"谢谢分享\"}}");
        Activity feed = feed();
        tap(feed, R.id.ll_comm);
        View sheet = dialog(feed, "VideoCommListDialog").getWindow().getDecorView();
        assertTrue(waitUntil(() -> texts(sheet).contains("葱油好香")));

        RecyclerView list = sheet.findViewById(R.id.rv_comm_lists);
        // Tapping the first row, the comment itself, must open the input as a reply to that
        // comment.
        list.getChildAt(0).performClick();
        Dialog input = inputDialog(feed);
        // The hint names the comment's author.
        assertEquals("回复@阿香", ((EditText) input.findViewById(R.id.et_content)).getHint().toString());
        send(input, "谢谢分享");

        assertEquals(JSON.parseObject("{\"commentId\":\"c1\",\"replyContent\":\"谢谢分享\"}"),
                JSON.parseObject(body("/iot/app/v1/interact/reply")));
        assertTrue(waitUntil(() -> texts(sheet).containsAll(asList("谢谢分享", "4 条评论"))));
        // Replying must never fetch the comment-level options, unlike posting a new comment.
        assertTrue(sent(LEVELS).isEmpty());
    }

    @Test
    public void keyPointListShowsThePointsOfTheVideo() {
        start();
        Activity feed = feed();
        tap(feed, R.id.iv_video_point_pop);

        // The key-point list is shown as a dialog fragment on the activity, not inside the comment
        // sheet.
        DialogFragment points = (DialogFragment) fragment(feed, "VideoLightListDialog");
        View sheet = points.getDialog().getWindow().getDecorView();
        // Times are shown from timeMinute and timeSecone, so 12.5 seconds reads 00:12.
        assertTrue(waitUntil(() -> texts(sheet).containsAll(asList("熬葱油", "00:12", "拌面", "00:40"))));
        ((RecyclerView) sheet.findViewById(R.id.rv_potins)).getChildAt(1).performClick();
        assertTrue(waitUntil(() -> points.getDialog() == null || !points.getDialog().isShowing()));
    }

    @Test
    public void commentWithAPictureUploadsItFirstAndPostsItsAddress() throws Exception {
        signIn();
        // Grants storage so that the picker is started instead of a permission request.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        answer(COMMENTS, ONE_COMMENT);
        answer(LEVELS, RATED);
        answer("/iot/app/v1/file/image/upload/voucher/multiple", "{\"code\":0,\"msg\":\"\",\"data\":[" + voucher("dish.jpg", "http://img/9.jpg") + "]}");
        // An empty reply for the upload path under /vod/.
        answer("/vod/", "");
        answer("/iot/app/v1/interact/comment", "{\"code\":0,\"msg\":\"\",\"data\":{\"id\":\"c9\",\"commentContent\":\"看我做的\"}}");
        Activity feed = feed();
        tap(feed, R.id.ll_comm);
        View sheet = dialog(feed, "VideoCommListDialog").getWindow().getDecorView();
        assertTrue(waitUntil(() -> texts(sheet).contains("葱油好香")));
        sheet.findViewById(R.id.fl_input).performClick();
        Dialog input = inputDialog(feed);

        input.findViewById(R.id.iv_images).performClick();
        Intent picker = next(feed);
        assertEquals(ImageGridActivity.class.getName(), picker.getComponent().getClassName());
        ImageItem picked = new ImageItem();
        File dish = File.createTempFile("dish", ".jpg");
        // Three bytes are written, so the upload body size can be checked as exactly 3.
        Files.write(dish.toPath(), new byte[]{1, 2, 3});
        picked.imagePath = dish.getPath();
        // Fills the shared cache the way the picker would; the input reads its pictures from
        // there, not from the result intent.
        FeedbackImageCache.getInstance().getImagePaths().add(picked.imagePath);
        FeedbackImageCache.getInstance().getSelectItem().add(picked);
        // The picker's result is delivered with code 0 and no data; only the cache carries the
        // selection.
        shadowOf(feed).receiveResult(picker, 0, null);
        settle();
        assertEquals(1, ((RecyclerView) input.findViewById(R.id.rv_pics)).getAdapter().getItemCount());

        Thread.sleep(1100); // the dialog drops a tap within 1 s of the last one (BaseDialogFragment.fastClick)
        send(input, "看我做的");
        // One picture must ask for exactly one voucher (num=1) before the comment is posted.
        assertEquals("/iot/app/v1/file/image/upload/voucher/multiple?num=1", request("/iot/app/v1/file/image/upload/voucher").getPath());
        assertEquals(3, request("/vod/dish.jpg").getBodySize());
        // The comment body must list the uploaded address, not the local path.
        assertEquals(asList("http://img/9.jpg"), JSON.parseObject(body("/iot/app/v1/interact/comment")).getJSONArray("commentImageList"));
    }

    // ---- the rules these rest on ----

    @Test
    public void signedOutUserCannotCommentOrFavourite() {
        start();
        answer(COMMENTS, ONE_COMMENT);
        Activity feed = feed();
        // Favouriting while signed out must start the permission activity instead of sending a
        // request.
        tap(feed, R.id.ll_sub);
        assertEquals(SuporPermissionActivity.class.getName(), next(feed).getComponent().getClassName());
        tap(feed, R.id.ll_comm);
        View sheet = dialog(feed, "VideoCommListDialog").getWindow().getDecorView();
        assertTrue(waitUntil(() -> texts(sheet).contains("葱油好香")));
        // Opening the input while signed out must toast and close the comment sheet.
        sheet.findViewById(R.id.fl_input).performClick();

        settle();
        assertEquals("请先登录", toast());
        assertTrue(fragment(feed, "VideoCommListDialog") == null);
        assertTrue(sent("/iot/app/v1/user/recipe/favorite").isEmpty());
    }

    @Test
    public void favouriteIsSentAndCounted() {
        signIn();
        answer("/iot/app/v1/user/recipe/favorite/add", "{\"code\":0,\"msg\":\"\",\"data\":\"\"}");
        Activity feed = feed();
        tap(feed, R.id.ll_sub);
        // The favourite body holds only the recipe id of the shown video.
        assertEquals("{\"recipeId\":\"v1\"}", request("/iot/app/v1/user/recipe/favorite/add").getBody().readUtf8());
        // The favourite count must go from 8 to 9.
        assertTrue(waitUntil(() -> shown(feed).contains("9")));
    }

    @Test
    public void commentDialogWhoseRatingOptionsFailStillSends() {
        signIn();
        answer(COMMENTS, ONE_COMMENT);
        // The level options fail with code 500. The input must still allow sending, just without a
        // level.
        answer(LEVELS, "{\"code\":500,\"msg\":\"\",\"data\":null}");
        answer("/iot/app/v1/interact/comment", "{\"code\":0,\"msg\":\"\",\"data\":{\"id\":\"c9\",\"commentContent\":\"好吃\"}}");
        Activity feed = feed();
        tap(feed, R.id.ll_comm);
        View sheet = dialog(feed, "VideoCommListDialog").getWindow().getDecorView();
        assertTrue(waitUntil(() -> texts(sheet).contains("葱油好香")));
        sheet.findViewById(R.id.fl_input).performClick();
        Dialog input = inputDialog(feed);
        assertTrue(waitUntil(() -> !sent(LEVELS).isEmpty()));
        // Waits for the failed options reply to be handled before sending, so the body reflects
        // the failure.
        settle();

        send(input, "好吃");
        // No commentLevelId may be sent when no options were loaded.
        assertFalse(body("/iot/app/v1/interact/comment").contains("commentLevelId"));
    }

    @Test
    public void failedCommentClosesTheInputWithAMessage() {
        signIn();
        answer(COMMENTS, ONE_COMMENT);
        answer(LEVELS, RATED);
        answer("/iot/app/v1/interact/comment", "{\"code\":500,\"msg\":\"违规内容\",\"data\":null}");
        Activity feed = feed();
        tap(feed, R.id.ll_comm);
        View sheet = dialog(feed, "VideoCommListDialog").getWindow().getDecorView();
        assertTrue(waitUntil(() -> texts(sheet).contains("葱油好香")));
        sheet.findViewById(R.id.fl_input).performClick();
        send(inputDialog(feed), "坏评论");

        // Polls for the toast because the failed reply arrives asynchronously.
        assertTrue(waitUntil(() -> "评论失败".equals(toast())));
        assertFalse(texts(sheet).contains("坏评论"));
        // A failed comment must not be added, and the header count must stay at 3.
        assertTrue(texts(sheet).contains("3条评论"));
    }

    @Test
    public void moreRepliesRowLoadsTheRepliesInPlaceOfThePreview() {
        signIn();
        answer(COMMENTS, ONE_COMMENT);
        answer("/iot/app/v1/comment/reply/page", "{\"code\":0,\"msg\":\"\",\"data\":{\"page\":1,\"limit\":10,\"total\":2,\"list\":["
                + "{\"id\":\"r1\",\"fromUserNickName\":\"阿强\",\"replyContent\":\"同感\"},{\"id\":\"r2\",\"fromUserNickName\":\"阿美\",\"replyContent\":\"收藏了\"}]}}");
        Activity feed = feed();
        tap(feed, R.id.ll_comm);
        View sheet = dialog(feed, "VideoCommListDialog").getWindow().getDecorView();
        assertTrue(waitUntil(() -> texts(sheet).contains("展开2条回复")));

        ((RecyclerView) sheet.findViewById(R.id.rv_comm_lists)).getChildAt(2).performClick();
        // The first reply page is requested for comment c1 with limit 10.
        assertEquals("/iot/app/v1/comment/reply/page?commentId=c1&page=1&limit=10", request("/iot/app/v1/comment/reply/page").getPath());
        assertTrue(waitUntil(() -> texts(sheet).contains("收藏了")));
        // The preview reply is also in the loaded page; it must replace the preview, not appear
        // twice.
        assertEquals(1, texts(sheet).stream().filter("同感"::equals).count());
        // Once replies are loaded, the more-replies row must go.
        assertFalse(texts(sheet).contains("展开2条回复"));
    }

    @Test
    public void recipePageOpensItsOwnVideoAndGoesBackToIt() {
        start();
        answer(FEED, VIDEOS);
        // Type 1 with a recipe id makes the feed open on that recipe, as the H5 event would from a
        // recipe page.
        JSONObject jo = JSON.parseObject("{\"type\":1,\"params\":{\"id\":\"v1\",\"recipeName\":\"葱油拌面\"}}");
        H5Service h5 = MPFramework.getExternalService(H5Service.class.getName());
        h5.sendEvent(new H5Event("sendTikRecipePageStart", jo), result -> { });
        // The H5 event starts the activity on the application context, so the test launches the
        // intent the app started.
        Activity feed = launch(next(app()));

        // Opened from a recipe, the feed request carries recipeId before the paging query.
        assertEquals(FEED + "?recipeId=v1&limit=20&page=1", request(FEED).getPath());
        assertTrue(waitUntil(() -> shown(feed).contains("葱油拌面")));
        // In this mode the search button is hidden, and the jump-to-recipe button closes the feed
        // to go back.
        assertEquals(View.GONE, feed.findViewById(R.id.iv_search).getVisibility());
        tap(feed, R.id.ll_jump_recipe);
        assertTrue(feed.isFinishing());
    }

    @Test
    public void feedAsksForTheNextPageFiveVideosBeforeItsEnd() {
        start();
        StringBuilder six = new StringBuilder();
        // Six videos on page 1 of 2, total 7.
        for (int i = 1; i <= 6; i++) six.append(i > 1 ? "," : "").append("{\"id\":\"p").append(i).append("\",\"recipeName\":\"菜").append(i).append("\"}");
        answer(FEED, "{\"code\":0,\"msg\":\"\",\"data\":{\"page\":1,\"allpages\":2,\"total\":7,\"list\":[" + six + "]}}");
        Activity feed = open("/md_video/VideoListActivity");
        assertTrue(waitUntil(() -> shown(feed).contains("菜1")));

        answer(FEED, "{\"code\":0,\"msg\":\"\",\"data\":{\"page\":2,\"allpages\":2,\"total\":7,\"list\":[{\"id\":\"p7\",\"recipeName\":\"菜7\"}]}}");
        ViewPager2 pager = feed.findViewById(R.id.vp_live_list);
        // At index 1 of six, five videos remain from the current one to the last (indices 1 to 5),
        // and that must trigger the next-page request.
        pager.setCurrentItem(1, false);
        assertTrue(waitUntil(() -> sent(FEED).size() == 2));
        assertEquals(FEED + "?limit=20&page=2", sent(FEED).get(1).getPath());
        // Page 2's one video must be appended, making seven items.
        assertTrue(waitUntil(() -> pager.getAdapter().getItemCount() == 7));

        // With all pages loaded, moving further must not send a third request.
        pager.setCurrentItem(2, false);
        settle();
        assertEquals(2, sent(FEED).size());
    }

    // ---- helpers ----

    /** Pictures picked for a comment stay in the app's shared cache until its input closes. */
    @After
    public void forgetPickedPictures() {
        // Clears the shared picture cache, so one test's picks cannot reach another test's input.
        FeedbackImageCache.getInstance().cleanBimap();
    }

    /** Taps a child of the page on screen (the first video). */
    private static void tap(Activity feed, int id) {
        // A ViewPager2 holds its pages in an inner RecyclerView, its first child; child 0 of that
        // is the first page's view.
        ViewGroup pages = (ViewGroup) ((ViewGroup) feed.findViewById(R.id.vp_live_list)).getChildAt(0);
        pages.getChildAt(0).findViewById(id).performClick();
        // Settles after the click so dialogs and requests started by it have run.
        settle();
    }

    private static Fragment fragment(Activity activity, String tag) {
        FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
        // Runs pending transactions so a dialog shown by the last click can be found by tag.
        fm.executePendingTransactions();
        return fm.findFragmentByTag(tag);
    }

    private static Dialog dialog(Activity activity, String tag) {
        Fragment f = fragment(activity, tag);
        // Fails with the tag name when the fragment is missing, is not a dialog, or has not
        // created its dialog yet.
        assertTrue(tag + " not shown", f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null);
        return ((DialogFragment) f).getDialog();
    }

    private static Dialog inputDialog(Activity feed) {
        Fragment list = fragment(feed, "VideoCommListDialog");
        // The input is shown by the comment sheet's child fragment manager, so it is looked up
        // there and not on the activity.
        list.getChildFragmentManager().executePendingTransactions();
        Fragment input = list.getChildFragmentManager().findFragmentByTag("CommInputDialogNew");
        assertTrue("no comment input", input instanceof DialogFragment);
        return ((DialogFragment) input).getDialog();
    }

    private static void send(Dialog input, String text) {
        ((EditText) input.findViewById(R.id.et_content)).setText(text);
        // Settles after typing so the text listener can enable send before it is checked.
        settle();
        View send = input.findViewById(R.id.btn_send);
        assertTrue(send.isEnabled());
        send.performClick();
    }
}
