/*
 * Runs a feedback form in which the user picks Issue or Suggestion, types text and submits it.
 * onCreate fills one FeedbackInfo with device and product fields, restores any cached draft from
 * the "cache" preferences, starts LoadMessagesThread and binds a MessageAdapter over mMessageList.
 * On submit, onClick checks the input and sets the type and content. When offline it saves the
 * text as a draft; otherwise it queues mFeedback in mNeededProcessingList and starts
 * SendFeedbackThread. The static buildJsonObject and postFeedBack turn the first queued entry into
 * JSON and POST it over HTTPS. onStart binds GetFeedBackService and registers mReceiver, and
 * onStop undoes both, so the two must stay paired.
 */
package com.example.feedback_client;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.midelor.ToolbarActivity;
import com.torrovex.launcher.util.ServerHosts;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BackgroundTask;
import unnamed.SendFeedbackThread;
import unnamed.ClickDispatcher;
import unnamed.MathUtils;
import unnamed.LoadMessagesThread;
import unnamed.ListTouchListener;
import unnamed.FeedbackServiceConnection;
import unnamed.FeedbackInfo;
import unnamed.ThemeReceiver;
import unnamed.MessageTextWatcher;
import unnamed.MessageAdapter;
import unnamed.MessageEntry;
import unnamed.LoadDataHandler;
import unnamed.NetworkChecker;
import unnamed.NetworkUtils;

public class MainActivity extends ToolbarActivity implements View.OnClickListener {
    public static final String      TAG                = "MainActivity";
    /**
     * Intent action checked in onCreate; only a launch with this action reads the product version
     * extras.
     */
    public static final String      START_ACTIVITY     = "feedback.intent.openactivity";
    // 缓存文件名以及其中保存输入内容的键
    public static final String      CONTENT_STRING     = "content_cache";
    public static final String      CACHE_NAME         = "cache";

    /**
     * Static, so the value is shared by every instance in the process; a launch with
     * START_ACTIVITY replaces it with the package name, and later launches without that action
     * keep that value.
     */
    public static String        mProductName = "FeedBack";
    // 这两个值，需要用户从intent传入
    public String              mProductVersion;
    public String              mProductVersionCode;

    /**
     * Text read from mContentText when submit is pressed; it is what gets cached or sent.
     */
    public String                  mContent;

    // 输入的内容
    public EditText                mContentText;
    public TextView                mMessageCount;

    public RadioGroup              mRadioGroup;
    public RadioButton             mIssuesRadioButton;
    public RadioButton             mSuggestionRadioButton;

    // 删除图片时候的按钮
    public ImageView               mImageDeleteButton;
    // 提交按钮
    public TextView                mSubmitButton;
    // 选择的图片
    public ImageView               mAddImageView;
    public TextView                mAddImageTextView;
    // 需要处理的未成功发送的消息
    public ArrayList mNeededProcessingList;

    // 进度框
    public ProgressDialog mProgressDialog;
    // 反馈Feedback
    public FeedbackInfo mFeedback;
    // 所有的反馈内容
    public ArrayList mMessageList;
    // 内容列表
    public ListView                mContentList;
    // 发送任务
    public LoadDataHandler         mSendTask;

    // 存储缓存文件的SharedPreferences.Editor
    public SharedPreferences.Editor mCacheEdit;

    public RelativeLayout          mAddImageLayout;

    // 上一次评论的数据
    public String                  mPreContent;
    // 服务信息
    public JSONArray               mMessageJSON;
    // 消息适配器
    public MessageAdapter               mMessageAdapter;
    public MessageEntry                 mMessageEntry;

    /**
     * Bound in onStart and unbound in onStop.
     */
    public final FeedbackServiceConnection mServiceConnection = new FeedbackServiceConnection();
    /**
     * Registered in onStart for FEEDBACK_STATE_CHANGED and unregistered in onStop.
     */
    public final ThemeReceiver mReceiver = new ThemeReceiver(4, this);

    /**
     * Attached to mContentText in onCreate, so it sees every edit, including the restored draft
     * text.
     */
    public final MessageTextWatcher mTextWatcher = new MessageTextWatcher(this, 0);

    /**
     * 根据列表中第一条反馈创建Json字符串
     * @param needProcessingSetting 反馈列表
     * @return Json字符串，列表为空时返回空字符串
     * @throws JSONException
     */
    public static String buildJsonObject(final ArrayList needProcessingSetting) throws JSONException {
        // Every field comes from element 0, so with two queued entries only the first is turned
        // into a ten-key object and the second is ignored.
        JSONObject jsonobject = new JSONObject();
        if (needProcessingSetting != null && needProcessingSetting.size() > 0) {
            jsonobject.put("uid",
                    ((FeedbackInfo) needProcessingSetting.get(0)).uid);
            jsonobject.put("feedback_type",
                    ((FeedbackInfo) needProcessingSetting.get(0)).feedbackType);
            jsonobject.put("content",
                    ((FeedbackInfo) needProcessingSetting.get(0)).content);
            jsonobject.put("phone_model",
                    ((FeedbackInfo) needProcessingSetting.get(0)).phoneModel);
            jsonobject.put("android_version",
                    ((FeedbackInfo) needProcessingSetting.get(0)).androidVersion);
            jsonobject.put("country",
                    ((FeedbackInfo) needProcessingSetting.get(0)).country);
            jsonobject.put("operator",
                    ((FeedbackInfo) needProcessingSetting.get(0)).operator);
            jsonobject.put("product_name",
                    ((FeedbackInfo) needProcessingSetting.get(0))
                            .productName);
            jsonobject.put("product_version",
                    ((FeedbackInfo) needProcessingSetting.get(0))
                            .productVersion);
            jsonobject.put("product_version_code",
                    ((FeedbackInfo) needProcessingSetting.get(0))
                            .productVersionCode);
            return jsonobject.toString();

        }
        // A null or empty list gives "" rather than "{}", so callers can tell that nothing was
        // built.
        return "";
    }

    /**
     * 链接网站发送数据
     *
     * @param params String：创建的json字符串
     * @return boolean 返回码是否为200
     * @throws java.io.IOException
     */
    public static boolean postFeedBack(final String params) throws IOException {
        URL url = null;
        // The fixed address goes through ServerHosts.resolve first; the cast needs the resolved
        // URL to use https, or the cast fails.
        url = new URL(ServerHosts.resolve("https://feedback.example/feedback.php"));
        HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
        // Only the connect timeout is set, so the wait in getResponseCode uses the connection's
        // default read timeout.
        connection.setConnectTimeout(5000); // 设置连接超时为5秒
        // 设置是否从连接读数据
        connection.setDoInput(true);
        // 设置是否向连接写数据
        connection.setDoOutput(true);
        // 设置是否使用缓存
        connection.setUseCaches(false);
        // 设置请求类型
        connection.setRequestMethod("POST");
        // 设置请求头
        connection.setRequestProperty("Connection", "Keep-Alive");
        // The body is sent form-encoded: the JSON string is passed through NetworkChecker.encode
        // before it is written.
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        connection.setRequestProperty("Charset", "utf-8");
        // 连接
        connection.connect();
        // 写入
        OutputStream outputStream = connection.getOutputStream();
        // getBytes() with no charset uses the platform default, which is UTF-8 on Android.
        outputStream.write(NetworkChecker.encode(params).getBytes());
        outputStream.flush();
        outputStream.close();

        // 获取返回码
        int responseCode = connection.getResponseCode();
        connection.disconnect();
        // Only 200 counts as success, so 201 or 204 returns false; an IOException from connect,
        // write or read goes to the caller.
        return (responseCode == HttpsURLConnection.HTTP_OK);
    }

    @Override
    public final int getToolbarBackgroundColor() {
        // A fixed packed ARGB colour is returned whatever the theme.
        return -591365;
    }

    @Override
    public final void setTitleIconColor(final int color) {
        // 图标颜色固定为黑色
        super.setTitleIconColor(Color.BLACK);
    }

    @Override
    public void onClick(final View v) {
        // One listener serves both the submit button and the image delete button; a view whose id
        // matches neither branch is ignored.
        if (v.getId() == com.welrovan.oreo.R.id.feedback_btn_submit) {
            // 如果Issues和Suggestion都没有被选择的情况,弹出提示"Choose from Issue and Suggestion"
            if (!mIssuesRadioButton.isChecked() && !mSuggestionRadioButton.isChecked()) {
                MathUtils
                        .makeToast(this, 1,
                                "Choose from Issue and Suggestion").show();
            } else {
                // 如果用户没有填写评论的化，提示需要填写
                mContent = mContentText.getText().toString();
                // isEmpty only rejects "", so text made only of spaces passes and is sent.
                if (TextUtils.isEmpty(mContent)) {
                    MathUtils.makeToast(this, 1,
                            "Please input text").show();
                } else {
                    // 用户提交的反馈信息
                    if (mIssuesRadioButton.isChecked()) {
                        // Issue takes precedence if both buttons report checked.
                        mFeedback.feedbackType = "issue";
                    } else {
                        mFeedback.feedbackType = "suggestion";
                    }
                    // 显示进度框
                    mProgressDialog.show();
                    // 设置文本
                    mFeedback.content = mContent;
                    // On the offline path mFeedback is not queued: the text is kept as a draft and
                    // the dialog is closed again.
                    if (!NetworkUtils.isNetworkAvailable(this)) {
                        MathUtils
                                .makeToast(this, 0,
                                        getResources().getString
                                                (com.welrovan.oreo.R.string.feedback_fail_by_without_network)).show();
                        // 保存数据,以备upload
                        mCacheEdit.putString(CONTENT_STRING, mContent);
                        // commit() writes synchronously, so the draft is stored before the handler
                        // returns.
                        mCacheEdit.commit();
                        // 取消进度框
                        mProgressDialog.cancel();
                    } else {
                        // 发送到服务器
                        mNeededProcessingList.add(mFeedback);
                        new SendFeedbackThread(this).start();
                        mAddImageView.setImageResource
                                (com.welrovan.oreo.R.drawable.feedback_ic_addimg);
                    }
                }
            }
        } else if (v.getId() == com.welrovan.oreo.R.id.feedback_tv_image_delete) {
            // 删除图片的时候
            mAddImageTextView.setText
                    (getResources().getString(com.welrovan.oreo.R.string.feedback_add_image));
            // Restores the add-image state: the delete button is hidden, the placeholder icon is
            // shown and the layout becomes clickable again.
            mImageDeleteButton.setVisibility(View.GONE);
            mAddImageView.setImageResource
                    (com.welrovan.oreo.R.drawable.feedback_ic_addimg);
            mAddImageLayout.setClickable(true);
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.welrovan.oreo.R.layout.feedback_activity_main);

        Intent intent = getIntent();

        // Without this action, mProductName keeps its current static value and both version fields
        // stay null until the package lookup below.
        if (START_ACTIVITY.equals(intent.getAction())) {
            mProductName = getPackageName();

            mProductVersion
                    = intent.getStringExtra("product_version");
            mProductVersionCode
                    = intent.getStringExtra("product_version_code");

            getResources()
                    .getColor
                            (com.welrovan.oreo.R.color.feedback_title_color);

        }

        // The FAQ view is optional; the null check lets the layout leave it out.
        TextView mfaq = findViewById(com.welrovan.oreo.R.id.faq);
        if (mfaq != null) {
            mfaq.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
            mfaq.getPaint().setAntiAlias(true);
            mfaq.setOnClickListener(new ClickDispatcher(6, this));
        }

        mContentText = findViewById(com.welrovan.oreo.R.id.feedback_et_message);
        // 添加文字显示
        mMessageCount = findViewById(com.welrovan.oreo.R.id.feedback_et_count);
        mMessageCount.setText(getResources().getString(com.welrovan.oreo.R.string.feedback_tv_message_count));

        mImageDeleteButton = findViewById(com.welrovan.oreo.R.id.feedback_tv_image_delete);
        mImageDeleteButton.setVisibility(View.GONE);
        mImageDeleteButton.setOnClickListener(this);

        mAddImageView = findViewById(com.welrovan.oreo.R.id.feedback_iv);

        mSubmitButton = findViewById(com.welrovan.oreo.R.id.feedback_btn_submit);

        // 添加背景点击事件
        mAddImageLayout = findViewById(com.welrovan.oreo.R.id.feedback_rl_addimage);
        mAddImageLayout.setClickable(true);

        mAddImageTextView = findViewById(com.welrovan.oreo.R.id.feedback_tv_addimage);

        mContentList = findViewById(com.welrovan.oreo.R.id.feedback_lv_message);

        // Created once here and shown on each valid submit.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setTitle("");
        mProgressDialog.setMessage(getResources().getString(com.welrovan.oreo.R.string.feedback_sending));

        mContentText.addTextChangedListener(mTextWatcher);
        mAddImageLayout.setOnClickListener(this);
        mSubmitButton.setOnClickListener(this);

        // 设置多类型选项处理
        mRadioGroup = findViewById(com.welrovan.oreo.R.id.feedback_type_rg);
        mIssuesRadioButton = findViewById(com.welrovan.oreo.R.id.feedback_issue_rb);
        mSuggestionRadioButton = findViewById(com.welrovan.oreo.R.id.feedback_suggestion_rb);
        // The queue and the message list are created before LoadMessagesThread is started further
        // down, so they already exist when it starts.
        mNeededProcessingList = new ArrayList();

        // 创建反馈对象
        mFeedback = new FeedbackInfo();
        mMessageList = new ArrayList();

        // 恢复EditText的数据
        SharedPreferences settings = getSharedPreferences(CACHE_NAME, 0);
        mCacheEdit = settings.edit();
        mContentText.setText(settings.getString(CONTENT_STRING, ""));

        if (mMessageJSON == null) {
            mMessageJSON = new JSONArray();
        }

        // 在mFeedback中设置数据
        mFeedback.uid = MathUtils.getUid(this);
        mFeedback.phoneModel = android.os.Build.MODEL;
        mFeedback.androidVersion = android.os.Build.VERSION.RELEASE;
        Locale locale = Locale.getDefault();
        String country = null;
        if (TextUtils.isEmpty(country)) {
            // With a default locale of Locale.US this stores "us".
            country = locale.getCountry().toLowerCase();
        }
        mFeedback.country = country == null ? "error" : country;
        // The operator is always sent as an empty string.
        mFeedback.operator = "";

        mFeedback.productName = mProductName;
        mFeedback.productVersion = mProductVersion;
        mFeedback.productVersionCode = mProductVersionCode;

        // When the lookup succeeds, the package's own version name and code overwrite the intent
        // values; on NameNotFoundException the intent values, possibly null, stay.
        try {
            mFeedback.productVersion =
                    getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            mFeedback.productVersionCode =
                    String.valueOf(getPackageManager().getPackageInfo(getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (mSendTask == null) {
            mSendTask = new LoadDataHandler(3, this);
        }
        // 启动子线程，对数据进行初始化
        (new LoadMessagesThread(this)).start();

        // 初始化Message
        MessageAdapter adapter = new MessageAdapter();
        adapter.context = this;
        adapter.messages = mMessageList;
        adapter.inflater = LayoutInflater.from(this);
        mMessageAdapter = adapter;
        mContentList.setAdapter(mMessageAdapter);
        mContentList.setOnTouchListener(new ListTouchListener(0, this));
    }

    @Override
    public final void onDestroy() {
        // 清空列表
        if (mMessageList != null) {
            // Both lists are emptied and mPreContent is dropped, so nothing from this screen stays
            // referenced through these fields.
            mMessageList.clear();
        }
        if (mNeededProcessingList != null) {
            mNeededProcessingList.clear();
        }
        mPreContent = null;
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // After finish() the event still goes to super, and its result is returned.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // BIND_AUTO_CREATE starts the service if it is not already running.
        bindService(new Intent(this, GetFeedBackService.class),
                mServiceConnection, Context.BIND_AUTO_CREATE);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(GetFeedBackService.FEEDBACK_STATE_CHANGED);
        ContextCompat.registerReceiver(this, mReceiver, intentFilter,
                4);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // The JSON snapshot is built on the main thread before the background task starts.
        mMessageJSON = MathUtils.toJsonArray(mMessageList);
        // 启动子线程
        (new Thread(new BackgroundTask(this, null, null, 8))).start();

        unbindService(mServiceConnection);
        // unregisterReceiver throws IllegalArgumentException if the receiver is not registered, so
        // this relies on onStart having run.
        unregisterReceiver(mReceiver);
    }

}
