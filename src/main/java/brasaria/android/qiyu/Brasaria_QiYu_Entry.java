/*
 * Holds the static entry points that Brasaria_Base_Qiyu reaches by reflection, connecting the app
 * to the Unicorn customer-service SDK. initApplication first sets up the shared ImageLoader
 * singleton. It then hands Unicorn the app key, the options built by options() and an image loader
 * backed by that singleton. The wrapper calls initActivity, openServiceActivity, setUserInfo and
 * logout only after initApplication succeeded. setUserInfo packs account, server and role fields
 * into a JSON array for Unicorn, and URL clicks in chats open Brasaria_QiYu_webview.
 */
package brasaria.android.qiyu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import androidx.multidex.MultiDex;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;
import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;
import com.qiyukf.nimlib.sdk.msg.constant.NotificationExtraTypeEnum;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.OnBotEventListener;
import com.qiyukf.unicorn.api.OnMessageItemClickListener;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnicornImageLoader;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.qiyukf.unicorn.api.lifecycle.SessionLifeCycleOptions;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Brasaria_QiYu_Entry
{
    /**
     * Log tag for this class; the wrapper logs under a different tag.
     */
    public static final String TAG = "brasaria_qiyu_msg";

    /**
     * Invoked reflectively from MultiDexInstall, which calls it only when the app key is present.
     */
    public static void install(Context base)
    {
        MultiDex.install(base);
    }

    public static void initApplication(Context context, String qiyu_appkey)
    {
        // 初始化图片加载配置
        int memoryCacheSize = (int) (Runtime.getRuntime().maxMemory() / 8);

        // The memory cache is one eighth of the heap limit, e.g. 32 MB (33,554,432 bytes) with a
        // 256 MB limit; the disk cache is 50 × 1024 × 1024 = 52,428,800 bytes.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .memoryCacheSize(memoryCacheSize).diskCacheSize(50 * 1024 * 1024).build();
        // The singleton is initialized here, before Unicorn can call the loader below, since both
        // loader methods go through getInstance().
        ImageLoader.getInstance().init(config);

        Unicorn.config(context, qiyu_appkey, options(context), new UnicornImageLoader() {
            // Synchronous path: returns a bitmap only when it can be served without a network
            // download, and null otherwise.
            @Override
            public Bitmap loadImageSync(String uri, int width, int height)
            {
                // Keeps decoded bitmaps in memory only and decodes them as RGB_565, two bytes per
                // pixel instead of four.
                DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true)
                        .cacheOnDisk(false).bitmapConfig(Bitmap.Config.RGB_565).build();

                boolean isCached = false;
                ImageDownloader.Scheme scheme = ImageDownloader.Scheme.ofUri(uri);
                // Remote or unrecognized URIs count as available only if the memory or disk cache
                // already holds them; local schemes such as file or drawable are always treated as
                // loadable.
                if (scheme == ImageDownloader.Scheme.HTTP
                        || scheme == ImageDownloader.Scheme.HTTPS
                        || scheme == ImageDownloader.Scheme.UNKNOWN)
                {
                    isCached = MemoryCacheUtils.findCachedBitmapsForImageUri(uri,
                            ImageLoader.getInstance().getMemoryCache()).size() > 0
                            || DiskCacheUtils.findInCache(uri, ImageLoader.getInstance()
                                    .getDiskCache()) != null;
                }
                else
                {
                    isCached = true;
                }

                if (isCached)
                {
                    ImageSize imageSize = null;
                    // A zero or negative dimension leaves imageSize null, so the library chooses
                    // the target size.
                    if (width > 0 && height > 0)
                    {
                        imageSize = new ImageSize(width, height);
                    }
                    Bitmap bitmap = ImageLoader.getInstance().loadImageSync(uri, imageSize, options);
                    if (bitmap == null)
                    {
                        Log.e(TAG, "load cached image failed, uri =" + uri);
                    }
                    // May still be null if decoding failed, which is only logged.
                    return bitmap;
                }
                else
                {
                    // An uncached remote image is not fetched on this path.
                    return null;
                }
            }

            // Asynchronous path used for any URI, including uncached remote ones; results reach
            // Unicorn's listener through the callbacks below.
            @Override
            public void loadImage(String uri, int width, int height, final ImageLoaderListener listener)
            {
                DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true)
                        .cacheOnDisk(false).bitmapConfig(Bitmap.Config.RGB_565).build();

                ImageSize imageSize = null;
                if (width > 0 && height > 0)
                {
                    imageSize = new ImageSize(width, height);
                }
                ImageLoader.getInstance().loadImage(uri, imageSize, options,
                        new SimpleImageLoadingListener() {
                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
                            {
                                super.onLoadingComplete(imageUri, view, loadedImage);
                                // The listener may be null, in which case the result is dropped
                                // after the base callback runs.
                                if (listener != null)
                                {
                                    listener.onLoadComplete(loadedImage);
                                }
                            }

                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason)
                            {
                                super.onLoadingFailed(imageUri, view, failReason);
                                if (listener != null)
                                {
                                    // Only the underlying cause of the failure is passed on, not
                                    // its failure type.
                                    listener.onLoadFailed(failReason.getCause());
                                }
                            }
                        });
            }
        });
    }

    /**
     * Builds the Unicorn options. Notifications open the app's launcher activity, and URL clicks
     * in both normal messages and bot messages open in Brasaria_QiYu_webview.
     */
    private static YSFOptions options(Context context)
    {
        YSFOptions options = new YSFOptions();
        // 状态栏和通知栏行为设置
        options.statusBarNotificationConfig = new StatusBarNotificationConfig();
        options.statusBarNotificationConfig.notificationExtraType = NotificationExtraTypeEnum.MESSAGE;
        // Tapping a notification opens the app's launcher activity; this may be null if that
        // activity cannot be resolved.
        options.statusBarNotificationConfig.notificationEntrance = getEntryActivity(context);

        // 拉取历史消息设置
        options.isPullMessageFromServer = true;
        //设置url点击事件
        options.onMessageItemClickListener = new OnMessageItemClickListener() {
            @Override
            public void onURLClicked(Context context, String url)
            {
                Log.i("info", "url:" + url);

                Brasaria_QiYu_webview qiyu_webview = new Brasaria_QiYu_webview(context);
                // The click context must be an Activity; any other Context makes this cast throw
                // ClassCastException.
                qiyu_webview.showProtocol((Activity) context, url);
            }
        };

        //设置url拦截事件
        options.onBotEventListener = new OnBotEventListener() {
            @Override
            public boolean onUrlClick(Context context, String url)
            {
                Log.i("info", "url111:" + url);
                Brasaria_QiYu_webview qiyu_webview = new Brasaria_QiYu_webview(context);
                qiyu_webview.showProtocol((Activity) context, url);
                // Returns true for every URL after opening it in the web view.
                return true;
            }
        };

        return options;
    }

    /**
     * Resolves the launcher activity class of this app's own package by querying for MAIN/LAUNCHER
     * activities and loading the first match's class by name; returns null when the package info
     * or the class cannot be found.
     */
    private static Class<? extends Activity> getEntryActivity(Context mContext)
    {
        Class<? extends Activity> cls = null;

        PackageInfo packageinfo = null;
        try
        {
            packageinfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }
        if (packageinfo == null)
        {
            return null;
        }

        Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
        resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        resolveIntent.setPackage(packageinfo.packageName);

        List<ResolveInfo> resolveinfoList = mContext.getPackageManager()
                .queryIntentActivities(resolveIntent, 0);

        // Uses the first match only; with no launcher activity the list is empty and next() throws
        // NoSuchElementException, which is not caught here.
        ResolveInfo resolveinfo = resolveinfoList.iterator().next();
        if (resolveinfo != null)
        {
            String className = resolveinfo.activityInfo.name;
            Log.i(TAG, "getEntryActivity, className == "+className);

            try
            {
                // Unchecked cast: the name comes from an activity entry, so the loaded class is
                // expected to be an Activity.
                cls = (Class<? extends Activity>) Class.forName(className);
            }
            catch (ClassNotFoundException e)
            {
                e.printStackTrace();
            }
        }

        return cls;
    }

    /**
     * 初始化七鱼QIYU SDK
     */
    public static void initActivity()
    {
        // Called through the wrapper only after initApplication, which has already supplied the
        // config to Unicorn.
        Unicorn.initSdk();
    }

    /**
     * 启动联系客服页面
     *
     * @param context
     * @param title
     * @param laiyuanurl  来源页面目标url
     * @param laiyuantitle 来源页面标题
     */
    public static void openServiceActivity(Context context, String title, String laiyuanurl, String laiyuantitle)
    {
        // The source page URL and title describe where the user came from, and a fixed custom
        // information string is attached.
        ConsultSource source = new ConsultSource(laiyuanurl, laiyuantitle, "custom information string");

        SessionLifeCycleOptions options = new SessionLifeCycleOptions();
        // Lets the user end the session and leave the queue; leaving asks for confirmation with
        // the prompt set below.
        options.setCanCloseSession(true);
        options.setCanQuitQueue(true);
        options.setQuitQueuePrompt("确定退出？");
        source.sessionLifeCycleOptions = options;


        Unicorn.openServiceActivity(context, title, source);
    }

    /**
     * 设置用户信息，通过此接口传入用户信息。
     */
    public static void setUserInfo(
            String uid,
            String appname,
            String serverid,
            String servername,
            String roleid,
            String rolename,
            String rolelv,
            String gameid)
    {
        // Builds the user identity and a JSON array of labelled fields; userId joins gameid, uid
        // and roleid with '#', e.g. "g1", "u2", "r3" give "g1#u2#r3", so a null part appears as
        // the text "null".
        YSFUserInfo userinfo = new YSFUserInfo();

        // 用户ID：gameid#uid#roleid
        userinfo.userId = gameid+"#"+uid + "#" + roleid;

        JSONObject jsonObject_appname = new JSONObject();
        JSONObject jsonObject_uid = new JSONObject();
        JSONObject jsonObject_serverid = new JSONObject();
        JSONObject jsonObject_servername = new JSONObject();
        JSONObject jsonObject_roleid = new JSONObject();
        JSONObject jsonObject_rolename = new JSONObject();
        JSONObject jsonObject_rolelv = new JSONObject();

        // Each field becomes an object with index, key, label and value; indexes 0 to 6 follow the
        // order of appending.
        JSONArray jsonArray = new JSONArray();
        try
        {

            jsonObject_appname.put("index",0);
            jsonObject_appname.put("key","appname");
            jsonObject_appname.put("label","游戏名称");
            // org.json's put removes the key when the value is null, so a null argument leaves
            // that entry without a value field.
            jsonObject_appname.put("value", appname);
            jsonArray.put(jsonObject_appname);

            jsonObject_uid.put("index",1);
            jsonObject_uid.put("key","uid");
            jsonObject_uid.put("label","账号ID");
            jsonObject_uid.put("value", uid);
            jsonArray.put(jsonObject_uid);


            jsonObject_serverid.put("index",2);
            jsonObject_serverid.put("key","serverid");
            jsonObject_serverid.put("label","服务器ID");
            jsonObject_serverid.put("value", serverid);
            jsonArray.put(jsonObject_serverid);



            jsonObject_servername.put("index",3);
            jsonObject_servername.put("key","servername");
            jsonObject_servername.put("label","服务器名称");
            jsonObject_servername.put("value", servername);
            jsonArray.put(jsonObject_servername);


            jsonObject_roleid.put("index",4);
            jsonObject_roleid.put("key","roleid");
            jsonObject_roleid.put("label","角色ID");
            jsonObject_roleid.put("value", roleid);
            jsonArray.put(jsonObject_roleid);

            jsonObject_rolename.put("index",5);
            jsonObject_rolename.put("key","rolename");
            jsonObject_rolename.put("label","角色名称");
            jsonObject_rolename.put("value", rolename);
            jsonArray.put(jsonObject_rolename);

            jsonObject_rolelv.put("index",6);
            jsonObject_rolelv.put("key","rolelv");
            jsonObject_rolelv.put("label","角色等级");
            jsonObject_rolelv.put("value", rolelv);
            jsonArray.put(jsonObject_rolelv);
        }
        catch (JSONException e)
        {
            // A JSONException stops the remaining entries, but those already appended are kept and
            // still sent.
            e.printStackTrace();
        }

        // Stays unset only if not a single entry was appended.
        if (jsonArray.length() > 0)
        {
            userinfo.data = jsonArray.toString();

            Log.i(TAG, "setUserInfo, userinfo.data == "+userinfo.data);

        }

        // Sent even when data is unset, so the userId is always passed on.
        Unicorn.setUserInfo(userinfo);
    }

    public static void logout()
    {
        Log.i(TAG, "qiyu userinfo logout...");
        Unicorn.logout();
    }
}
