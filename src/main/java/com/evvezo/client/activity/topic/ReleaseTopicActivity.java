/*
 * Lets a member write a topic, pick one label from a server-supplied list and attach up to three
 * images, then publishes it. On start, load908 fetches the label types into result and dataList,
 * and the image grid is wired to the picture selector, whose picks come back through
 * onActivityResult into selectList. Pressing publish with non-blank text and a chosen label runs
 * load947 on a network thread. Commect then uploads each image in turn, adding each returned value
 * plus its width and height to listuri. When every image is uploaded, or there are none,
 * submitReleaseTopic sends the topic. The shared counter indext and listuri are reset by initEvent
 * before each publish so a retry starts from the first image.
 */
package com.evvezo.client.activity.topic;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.baseinstallation.BaseBindingActivity;
import com.example.baseinstallation.gson.GsonHelper;
import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.utils.LogUtils;
import com.example.baseinstallation.utils.ThreadTask;
import com.example.baseinstallation.utils.ToolFor9Ge;
import com.example.baseinstallation.utils.UIHelper;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.example.baseinstallation.utils.http.ReqeustUtis;
import com.example.baseinstallation.views.GridSpacingItemDecoration;
import com.example.baseinstallation.views.TitleBar;
import com.github.mzule.activityrouter.annotation.Router;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.evvezo.client.R;
import com.evvezo.client.activity.topic.bean.SuccessInfo947;
import com.evvezo.client.adapter.FullyGridLayoutManager;
import com.evvezo.client.adapter.GridImageAdapter;
import com.evvezo.client.adapter.MyHorizontalAdapter;
import com.evvezo.client.bean.success.TopicsOrInformationOrHealthPlansInfo;
import com.evvezo.client.bean.success1.SuccessInfo907;
import com.evvezo.client.dao.HealthDemandDao;
import com.evvezo.client.databinding.ActivityReleaseTopicBinding;
import com.evvezo.client.utils.GsonUtils;
import com.evvezo.client.utils.SharedPreferencesUtil;
import com.evvezo.client.utils.TipsToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布话题界面
 */

@Router("ReleaseTopicActivity")
public class ReleaseTopicActivity extends BaseBindingActivity<ActivityReleaseTopicBinding> {
    private Button btn_add_biaoqian;
    private Dialog mDialog;
    private RecyclerView recyclerView;
    private EditText edit_release_topic;
    private TextView tv_subuit_btn;
    /**
     * "-1" marks the no-label state: publishing is refused while it holds this value, and the
     * delete icon puts it back.
     */
    private String labelType = "-1";
    private MyHorizontalAdapter mAdapter;
    private GridLayoutManager layoutManager;
    private TitleBar mTitleBar;
    private TextView tv_release_topic_btn;
    /**
     * Label names shown in the dialog, filled by load908 from result starting at index 1, so
     * dialog position p matches result index p + 1.
     */
    private ArrayList<String> dataList = new ArrayList<>();
    private ImageView iv_lable_delete;
    /**
     * Read from shared preferences, 0 when nothing is stored; sent with every upload and with the
     * submit request, and part of both signatures.
     */
    private Integer member_id;

    //图片
    private RecyclerView recycler;
    private GridImageAdapter adapter;
    /**
     * One list shared by the grid adapter, the selector (passed as preselected media) and the
     * upload loop, which indexes it by indext.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * At its default of 0, onActivityResult takes the branch that replaces the selection and sets
     * the cap from the first item's duration.
     */
    private int patietnID;//是否新增 0 否
    private List<Integer> mListImageID;
    /**
     * Called from the grid's add tile; opens the gallery for images only, up to 3 per pick, and
     * the result comes back to onActivityResult under request code 188.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // mode is always true here, so the multi-image selector is always opened.
            boolean mode = true;
            if (mode) {//多图模式
                PictureSelector.create(ReleaseTopicActivity.this)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .theme(R.style.picture_default_style)// 主题样式(不设置为默认样式) 也可参考demo values/styles下 例如：R.style.picture.white.style
                        .maxSelectNum(3)// 最大图片选择数量 int
                        .minSelectNum(1)// 最小选择数量 int
                        .maxmaxVoideSelectNum(1)// 视频最大选择数量int
                        .recordVideoSecond(10)//视频秒数录制 默认60s int
                        .imageSpanCount(4)// 每行显示个数 int
                        .selectionMode(2)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                        .previewImage(true)// 是否可预览图片 true or false
                        .compressGrade(3)// luban压缩档次，默认3档 Luban.THIRD_GEAR、Luban.FIRST_GEAR、Luban.CUSTOM_GEAR
                        .isCamera(true)// 是否显示拍照按钮 true or false
                        .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                        .enableCrop(false)// 是否裁剪 true or false
                        .compress(true)// 是否压缩 true or false
                        .compressMode(1)//系统自带 or 鲁班压缩 PictureConfig.SYSTEM_COMPRESS_MODE or LUBAN_COMPRESS_MODE
                        .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .withAspectRatio(1, 1)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                        .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示 true or false
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                        .circleDimmedLayer(true)// 是否圆形裁剪 true or false
                        .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                        .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                        .selectionMedia(selectList)// 是否传入已选图片 List<LocalMedia> list
                        .forResult(188);//结果回调onActivityResult code
            }
        }
    };
    /**
     * Name of the label tapped in the dialog; the confirm button and the delete icon both clear
     * it, while labelType keeps the chosen id.
     */
    private String labelName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_release_topic;
    }

    @Override
    public void initView() {
        findViews();
    }

    protected void findViews() {
        // The cast expects the preference to hold an Integer under "MemberID".
        member_id = (Integer) SharedPreferencesUtil.getData("MemberID", 0);
        mTitleBar = (TitleBar) findViewById(R.id.title_health_program);
        mTitleBar.setTitle("我要提问");
        btn_add_biaoqian = (Button) findViewById(R.id.btn_add_biaoqian);
        edit_release_topic = (EditText) findViewById(R.id.edit_release_topic);
        tv_release_topic_btn = (TextView) findViewById(R.id.tv_release_topic_btn);
        iv_lable_delete = (ImageView) findViewById(R.id.iv_lable_delete);
        recycler = (RecyclerView) findViewById(R.id.recycler);
        //监听标题上的返回按钮点击事件
        mTitleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The activity itself is the listener; each of these three views is handled by its id in
        // initEvent.
        btn_add_biaoqian.setOnClickListener(this);
        tv_release_topic_btn.setOnClickListener(this);
        iv_lable_delete.setOnClickListener(this);
        // load908 answers asynchronously; until it succeeds dataList is empty, so tapping the
        // label button shows no dialog.
        load908();
        initAdapter();
        // afterTextChanged rewrites the counter with the current length, e.g. 12 typed characters
        // show "12/400".
        mViewBinding.tvNumber.setText("0/400");
        mViewBinding.editReleaseTopic.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mViewBinding.tvNumber.setText(s.length() + "/400");
            }
        });
    }

    private void initAdapter() {
        // Three columns to match the cap of three images set below.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        manager.setScrollEnabled(false);
        recycler.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setAddImager(R.mipmap.iv__topic_huati_adding);
        // The adapter gets the selectList object itself, so onActivityResult refreshes it by
        // changing that list and calling notifyDataSetChanged.
        adapter.setList(selectList);
        adapter.setSatvType(true);
        adapter.setSelectMax(3);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Tapping a picked item previews it; the switch opens the image preview for type
                // 1, the video player for 2 and the audio player for 3.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            PictureSelector.create(ReleaseTopicActivity.this)
                                    .externalPicturePreview(position, selectList);
                            break;
                        case 2:
                            PictureSelector.create(ReleaseTopicActivity.this)
                                    .externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            PictureSelector.create(ReleaseTopicActivity.this)
                                    .externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
        mListImageID = new ArrayList<>();
        adapter.setOnDelClickListener(new GridImageAdapter.OnDelClickListener() {
            @Override
            public void onDelClick(int path, View v) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick changes anything; a cancelled selector leaves the current
        // selection as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // The selector returns the whole selection, including preselected items, so
                    // the list is replaced, not appended. If the first item has a duration above 0
                    // the cap drops to 1, otherwise it is 3.
                    if (patietnID == 0) {
                        selectList.clear();
                        selectList.addAll(PictureSelector.obtainMultipleResult(data));
                        if (selectList.size() > 0) {
                            if (selectList.get(0).getDuration() > 0) {
                                adapter.setSelectMax(1);
                            } else {
                                adapter.setSelectMax(3);
                            }
                            adapter.setList(selectList);
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // Logs the compressed path of each compressed item, then replaces the
                        // selection with a fixed cap of 3.
                        List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).isCompressed()) {
                                LogUtils.e(list.get(i).getCompressPath());
                            }
                        }
                        selectList.clear();
                        selectList.addAll(list);
                        adapter.setList(selectList);
                        adapter.setSelectMax(3);
                        adapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

    @Override
    public void initEvent(View view) {
        switch (view.getId()) {
            case R.id.btn_add_biaoqian:
                // The dialog and its three-column label grid are built anew on each tap of the
                // label button.
                View inflate = getLayoutInflater().inflate(R.layout.dialog_release_topic_label, null);
                tv_subuit_btn = (TextView) inflate.findViewById(R.id.tv_subuit_btn);
                recyclerView = (RecyclerView) inflate.findViewById(R.id.lable_recyclerView);
                layoutManager = new GridLayoutManager(this, 3);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, getResources().getDimensionPixelSize(R.dimen.rl_size_10px), false));
                recyclerView.setHasFixedSize(true);
                tv_subuit_btn.setOnClickListener(this);
                mDialog = new AlertDialog.Builder(this, R.style.dialog).create();
                // The dialog opens only once load908 has filled dataList.
                if (dataList.size() != 0) {
                    mDialog.show();
                    // Content is set after show() because AlertDialog installs its own layout when
                    // first shown; clearing the focus flags lets the custom view take focus and
                    // the soft keyboard.
                    mDialog.getWindow().setContentView(inflate);
                    mDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                    mDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    //将布局显示出来
                    mAdapter = new MyHorizontalAdapter(dataList);
                    recyclerView.setAdapter(mAdapter);
                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                    mAdapter.setOnItemClickListener(new MyHorizontalAdapter.setOnitemClickListener() {
                        @Override
                        public void onItemClickListener(int pos) {
                            // Example: tapping the first tile (pos 0) reads result entry 1, since
                            // entry 0 was never put in dataList.
                            labelType = "" + result.get(pos + 1).getTypeID();
                            labelName = result.get(pos + 1).getTypeName();
                            btn_add_biaoqian.setText(labelName);
                            iv_lable_delete.setVisibility(View.VISIBLE);
                            mDialog.dismiss();
                        }
                    });
                    tv_subuit_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Confirm needs a tapped label; it then clears labelName but leaves
                            // labelType set, so publishing still sees the chosen label.
                            if (TextUtils.isEmpty(labelName)) {
                                TipsToast.gank("请选择一条标签");
                            } else {
                                btn_add_biaoqian.setText(labelName);
                                labelName = null;
                                iv_lable_delete.setVisibility(View.VISIBLE);

                                mDialog.dismiss();
                            }
                        }
                    });
                }
                break;
            // Returns to the no-label state and hides the delete icon.
            case R.id.iv_lable_delete:
                labelType = "-1";
                labelName = null;
                btn_add_biaoqian.setText("添加标签");
                iv_lable_delete.setVisibility(View.GONE);
                break;
            case R.id.tv_release_topic_btn:
                // Needs trimmed text that is not empty and a label other than "-1"; otherwise one
                // toast is shown, with the missing label checked first.
                if (!TextUtils.isEmpty(edit_release_topic.getText().toString().trim()) && !labelType.equals("-1")) {
                    //发布话题数据
                    indext = 0;
                    listuri.clear();
                    UIHelper.showDialogForLoading(this, "加载中...", true);
                    // Runs the upload chain off the UI thread, which also keeps the sleep in
                    // Commect away from it; 10 is passed to ThreadTask as it stands.
                    ThreadTask.getInstance().executorNetThread(new Runnable() {
                        @Override
                        public void run() {
                            load947();
                        }
                    }, 10);
                } else {
                    if (labelType.equals("-1")) {
                        TipsToast.gank("请先选择话题标签");
                    } else {
                        TipsToast.gank("请输入话题内容！");
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Index of the next image to upload; load947 raises it after handing each image to Commect.
     */
    private int indext = 0;
    /**
     * One entry per uploaded image, in upload order, later joined for TopicImgUrl.
     */
    private List<String> listuri = new ArrayList<>();

    /**
     * Moves one image forward per call and is called again from the previous upload's success
     * callback, so uploads run one at a time. With no images it submits at once with null.
     */
    private void load947() {
        if (selectList.size() > 0) {
            Commect(indext);
            indext++;
        } else {
            submitReleaseTopic(null);
        }
    }

    private void Commect(final int index) {
        if (index <= selectList.size()) {
            SystemClock.sleep(100);
            // Reads the compressed file, encodes it as Base64 and replaces '+' with its
            // percent-encoded form %2B before sending.
            String uri = ToolFor9Ge.getBase64FromPath(selectList.get(index).getCompressPath()).replace("+", "%2B");
            JsonBuilder jsonBuilder = JsonBuilder.create();
            jsonBuilder.addParam("MemberID", member_id);
            jsonBuilder.addParam("HeadBinary", uri);
            // The signature string joins the same values with '^', Base64 first, then the member
            // id.
            String sign = uri + "^" + member_id;
            String json = GsonUtils.getParameterGson(this, jsonBuilder, sign);
            ReqeustUtis.getReqeustUtis().HttpReqeust(this, json, "947", new BaseCallBack() {
                @Override
                public void success(Object data) {
                    List<SuccessInfo947> meassage = GsonHelper.jsonToBean(data.toString(), SuccessInfo947.class);
                    //图库
                    if (meassage.get(0).getBasis().getStatus() == 200) {
                        String last = ";" + selectList.get(index).getWidth() + "," + selectList.get(index).getHeight();
                        listuri.add(meassage.get(0).getResult() + last);
                        // Example with 3 images: after the third success listuri holds 3 entries,
                        // matching selectList, so the topic is submitted; before that the next
                        // image is uploaded.
                        if (listuri.size() == selectList.size()) {
                            submitReleaseTopic(listuri);
                        } else {
                            load947();
                        }
                    } else {
                        // A non-200 status or a failed request shows a toast and hides the loading
                        // dialog; no further image is sent and the screen stays open.
                        TipsToast.gank("上传失败，请稍后重试!!!");
                        UIHelper.hideDialogForLoading();
                    }
                }

                @Override
                public void failed(Object data) {
                    super.failed(data);
                    TipsToast.gank("上传失败，请稍后重试!!!");
                    UIHelper.hideDialogForLoading();
                }

                @Override
                public void onFinisheds(int data) {

                }
            });
        }
    }
    //提交话题数据

    public void submitReleaseTopic(List<String> uri) {
        // Entries are joined with '|', with none added after the item at selectList.size() - 1;
        // two images give "a;w,h|b;w,h". With null the image string stays empty.
        StringBuffer imager = new StringBuffer();
        // Always empty here; still sent as TopicVideoUrl and included in the signature.
        String voide = "";
        if (uri != null) {
            for (int index = 0; index < uri.size(); index++) {
                if (index == selectList.size() - 1) {
                    imager.append(uri.get(index));
                } else {
                    imager.append(uri.get(index)).append("|");
                }
            }
        } else {
            imager.append("");
        }
        JsonBuilder jsonBuilder = JsonBuilder.create();
        String topicStr = edit_release_topic.getText().toString().trim();
        jsonBuilder.addParam("MemberID", member_id + "");
        jsonBuilder.addParam("TopicContent", topicStr);
        jsonBuilder.addParam("TopicType", labelType);
        jsonBuilder.addParam("TopicImgUrl", imager.toString());
        jsonBuilder.addParam("TopicVideoUrl", voide);
        // The signature joins the sent values with '^' in this order: member id, content, images,
        // label type, video.
        String sign = member_id + "^" + topicStr + "^" + imager.toString() + "^" + labelType + "^" + voide;
        String json = GsonUtils.getParameterGson(this, jsonBuilder, sign);
        HealthDemandDao.request907(json, new BaseCallBack() {
            @Override
            public void success(Object data) {
                // HealthDemandDao delivers an already parsed list. On status 200 the user is told,
                // getHealthShield943 is called with 1 and 6 as they stand, and "tree" is saved
                // under TREE_REFRESH.
                List<SuccessInfo907> list = (List<SuccessInfo907>) data;
                SuccessInfo907.BasisBean basis = list.get(0).getBasis();
                if (basis.getStatus() == 200) {
                    TipsToast.gank("提交话题成功！");
                    getHealthShield943(ReleaseTopicActivity.this, 1, 6);
                    SharedPreferencesUtil.saveData("TREE_REFRESH", "tree");
                }
                // Whatever the status, the counter is reset, loading is hidden and the screen
                // closes; a non-200 answer closes it without a message.
                indext = 0;
                UIHelper.hideDialogForLoading();
                finish();
            }

            @Override
            public void onFinisheds(int data) {
                UIHelper.hideDialogForLoading();
            }
        });
    }

    //加载条目数据
    private List<TopicsOrInformationOrHealthPlansInfo.ResultBean> result;

    public void load908() {
        JsonBuilder jsonBuilder = JsonBuilder.create();
        // Same request as the tab list in TopicActivity: TypeFlag 1 with the signature "1".
        jsonBuilder.addParam("TypeFlag", 1);
        String sign = String.valueOf(1);
        String json = GsonUtils.getParameterGson(this, jsonBuilder, sign);
        HealthDemandDao.request908(json, new BaseCallBack() {
            @Override
            public void success(Object data) {
                List<TopicsOrInformationOrHealthPlansInfo> list = (List<TopicsOrInformationOrHealthPlansInfo>) data;
                TopicsOrInformationOrHealthPlansInfo.BasisBean basis = list.get(0).getBasis();
                // result is kept even when the status is not 200, but dataList is filled only on
                // 200.
                result = list.get(0).getResult();
                if (basis.getStatus() == 200) {
                    // Starts at 1, so the first type is left out of the label dialog.
                    for (int i = 1; i < result.size(); i++) {
                        dataList.add(result.get(i).getTypeName());
                    }
                }
            }

            @Override
            public void onFinisheds(int data) {
            }
        });
    }

}
