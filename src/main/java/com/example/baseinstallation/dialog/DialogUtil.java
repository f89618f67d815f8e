/*
 * Builds and shows one-off dialogs from a single shared instance: a loading message, choice
 * sheets, a confirm box, text, number and time inputs, a selection grid, value, date and list
 * pickers, a video player, a picture pager and a comment editor. Each show method first calls
 * seDialogStyle, which creates a new Dialog, stores it in the shared progressDialog field, shows
 * it and sizes its window. The method then looks up views inside that dialog and wires handlers
 * that report through InterfaceListener and usually close the dialog with cancel(). Because one
 * field holds the dialog, cancel() only reaches the most recently built one. setLine_imagers works
 * on the image strip that showComment_Dialog stores, so it must come after that call.
 */
package com.example.baseinstallation.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.baseinstallation.R;
import com.example.baseinstallation.adapter.Archives_ManagementAdapter;
import com.example.baseinstallation.adapter.ViewPager_PictureAdapter;
import com.example.baseinstallation.bean.Selectd_Item;
import com.example.baseinstallation.interfaces.InterfaceListener;
import com.example.baseinstallation.utils.LogUtils;
import com.example.baseinstallation.utils.SizeFilterWithTextAndLetter;
import com.example.baseinstallation.utils.TipsToast;
import com.example.baseinstallation.utils.glide.GlidePackaging;
import com.example.baseinstallation.views.FullScreenVideoView;
import com.example.baseinstallation.views.GridSpacingItemDecoration;
import com.example.baseinstallation.views.PickerView.PickerView;
import com.example.baseinstallation.views.PickerView.PickerViewInitDate;
import com.example.baseinstallation.views.ViewPagerFix;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class DialogUtil {
    /**
     * Created once when the class loads. getDialogUtil hands out this instance, so every caller
     * shares the same progressDialog and line_imagers.
     */
    private static DialogUtil dialogUtil = new DialogUtil();
    /**
     * Each show method overwrites this through seDialogStyle, and every click handler and cancel()
     * act on whatever it holds at that moment.
     */
    private Dialog progressDialog;
    /**
     * Set only by showComment_Dialog. setLine_imagers and setImage read it, so they need that
     * dialog to have been built first.
     */
    private LinearLayout line_imagers;


    public static DialogUtil getDialogUtil() {
        return dialogUtil;
    }


    /**
     * Loading dialog with no buttons, centred and sized to its content. It closes through
     * cancel(), or through back or an outside touch when Cancelable is true.
     */
    public void showDialog(Activity activity, String content, boolean Cancelable) {
        seDialogStyle(activity, 0, Cancelable, Gravity.CENTER, R.style.progress_dialog, R.layout.dialog);
        TextView msg = (TextView) progressDialog.findViewById(R.id.id_tv_loadingmsg);
        msg.setText(content);

    }

    /**
     * Reuses the add-family layout and relabels its two buttons as camera and gallery. The first
     * button reports 1 and the second reports 2 through OnclikType, and either one then closes the
     * dialog. The cancel button closes the dialog without a callback.
     */
    public void showSelectPictureDialog(Activity activity, boolean Cancelable, InterfaceListener listener) {
        seDialogStyle(activity, 0, Cancelable, Gravity.BOTTOM, R.style.dialog, R.layout.dialog_addfamliy);
        TextView bt_takephotos = progressDialog.findViewById(R.id.btn_no_id);
        TextView bt_Gallery = progressDialog.findViewById(R.id.btn_have_id);
        bt_takephotos.setText("拍照");
        bt_Gallery.setText("相册");
        progressDialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        bt_takephotos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs while the dialog is still showing, and cancel() runs after it
                // returns.
                listener.OnclikType(1);
                cancel();
            }
        });
        bt_Gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.OnclikType(2);
                cancel();
            }
        });
    }

    //提醒
    public void showReminderDialog(Activity activity, boolean Cancelable, String tite, String hitString, InterfaceListener listener) {
        // Only the sure button reports, through BtnSure, and then it closes the dialog. The cancel
        // button just closes it.
        seDialogStyle(activity, 0, Cancelable, Gravity.CENTER, R.style.dialog, R.layout.dialog_reminder);
        TextView tv_tilte = progressDialog.findViewById(R.id.tv_tilte);
        tv_tilte.setText(tite);
        progressDialog.findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.BtnSure();
                cancel();
            }
        });
        progressDialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               cancel();
            }
        });
    }


    //万能弹框
    public void showInputDialog(Activity activity, boolean Cancelable, String name, String tite, String hitString, InterfaceListener listener) {
        // If name is non-empty it is pre-filled for editing; otherwise hitString appears as a
        // hint. The sure button reports the trimmed text through InputSure and closes the dialog.
        // Empty or all-blank input leaves the dialog open and sends no callback.
        seDialogStyle(activity, 0, Cancelable, Gravity.CENTER, R.style.dialog, R.layout.dialog_input);
        TextView tv_tilte = progressDialog.findViewById(R.id.tv_tilte);
        tv_tilte.setText(tite);
        EditText editText = progressDialog.findViewById(R.id.ed_number);
        if (TextUtils.isEmpty(name)) {
            editText.setHint(hitString);
        } else {
            editText.setText(name);
        }
        // setFilters replaces the field's whole filter list, so any filters declared in the layout
        // no longer apply.
        editText.setFilters(new InputFilter[]{new SizeFilterWithTextAndLetter(12, 7)});
        progressDialog.findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(editText.getText().toString().trim())) {
                    listener.InputSure(editText.getText().toString().trim());
                    cancel();
                }
            }
        });
        progressDialog.findViewById(R.id.im_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               cancel();
            }
        });
    }

    //聚力系数
    public void showInputJuLiDialog(Activity activity, boolean Cancelable, InterfaceListener listener) {
        // Same flow as showInputDialog but without pre-filled text or an added filter. Blank input
        // keeps the dialog open, and the close icon dismisses it without a callback.
        seDialogStyle(activity, 0, Cancelable, Gravity.CENTER, R.style.dialog, R.layout.dialog_juli);
        EditText editText = progressDialog.findViewById(R.id.ed_number);
        progressDialog.findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(editText.getText().toString().trim())) {
                    listener.InputSure(editText.getText().toString().trim());
                    cancel();
                }
            }
        });
        progressDialog.findViewById(R.id.im_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              cancel();
            }
        });
    }


    //时间段设置
    public void showInputTimeDialog(Activity activity, boolean Cancelable, InterfaceListener listener) {
        // Converts the two fields into one total in seconds, sent as a string. For example, 2
        // minutes and 30 seconds gives 2 * 60 + 30 = 150, so the listener receives "150".
        seDialogStyle(activity, 0, Cancelable, Gravity.CENTER, R.style.dialog, R.layout.dialog_time);
        EditText minuteText = progressDialog.findViewById(R.id.edit_minute);
        EditText secondText = progressDialog.findViewById(R.id.edit_second);
        progressDialog.findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields must be non-empty; if either is empty, the click does nothing and
                // the dialog stays open.
                if (!TextUtils.isEmpty(minuteText.getText().toString()) && !TextUtils.isEmpty(secondText.getText().toString())) {
                    int minute = Integer.parseInt(minuteText.getText().toString());
                    int second = Integer.parseInt(secondText.getText().toString());
                    listener.InputSure((minute * 60 + second) + "");
                    cancel();
                }
            }
        });
        progressDialog.findViewById(R.id.im_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               cancel();
            }
        });
    }

    /**
     * Shows the items in a two-column grid through Archives_ManagementAdapter. The left button
     * returns the adapter's current selection through Selectd and closes the dialog; the right
     * button and the close icon only close it. height is passed to seDialogStyle, where 0 means
     * wrap content and any other value is a pixel height.
     */
    public void showReport_edit(Activity activity, boolean cancelable, List<Selectd_Item> list, String tite, boolean multiSelect, String left, String right, int height, InterfaceListener listener) {
        // Created before the dialog so the left-button handler can capture it and read the
        // selection at click time.
        Archives_ManagementAdapter archives_managementAdapter = new Archives_ManagementAdapter(activity, list);
        seDialogStyle(activity, height, cancelable, Gravity.CENTER, R.style.dialog, R.layout.dialog_report_ed);
        TextView tv_tilte = progressDialog.findViewById(R.id.tv_tilte);
        TextView tv_multiSelect = progressDialog.findViewById(R.id.tv_multiSelect);
        TextView btn_left = progressDialog.findViewById(R.id.btn_left);
        TextView btn_right = progressDialog.findViewById(R.id.btn_right);
        tv_tilte.setText(tite);
        // When multiSelect is false the label keeps whatever text the layout gives it.
        if (multiSelect) {
            tv_multiSelect.setText(activity.getResources().getString(R.string.multiSelect));
        }
        btn_left.setText(left);
        btn_right.setText(right);
        RecyclerView re_list = progressDialog.findViewById(R.id.re_list);
        // Two columns with a spacing of 20 between items, matching the span count of the layout
        // manager below.
        re_list.addItemDecoration(new GridSpacingItemDecoration(2, 20, false));
        re_list.setLayoutManager(new GridLayoutManager(activity, 2));
        re_list.setAdapter(archives_managementAdapter);
        progressDialog.findViewById(R.id.im_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
           cancel();
            }
        });
        progressDialog.findViewById(R.id.btn_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               cancel();
            }
        });
        progressDialog.findViewById(R.id.btn_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.Selectd(archives_managementAdapter.getSeleced());
               cancel();
            }
        });

    }

    /* ******************添加****************/
    public void showAddFamliyDialog(Activity activity, boolean Cancelable, InterfaceListener listener) {
        // Same layout and codes as showSelectPictureDialog, but the buttons keep the labels from
        // the layout: btn_no_id reports 1 and btn_have_id reports 2.
        seDialogStyle(activity, 0, Cancelable, Gravity.BOTTOM, R.style.dialog, R.layout.dialog_addfamliy);
        progressDialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        progressDialog.findViewById(R.id.btn_no_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.OnclikType(1);
                cancel();
            }
        });
        progressDialog.findViewById(R.id.btn_have_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.OnclikType(2);
                cancel();
            }
        });
    }

    /**
     * Despite its name, dialog_brithday is whatever layout the caller passes, and dialog is the
     * theme. The window attributes are changed after show(), and the width is always full screen.
     * For example, a height of 0 gives WRAP_CONTENT, while 600 gives a 600-pixel window.
     */
    private void seDialogStyle(Activity activity, int height, boolean Cancelable, int gravity, int dialog, int dialog_brithday) {
        // A new Dialog replaces the reference on every call. An earlier dialog that is still
        // showing is not closed here, and cancel() can no longer reach it.
        progressDialog = new Dialog(activity, dialog);
        progressDialog.setContentView(dialog_brithday);
        progressDialog.setCancelable(Cancelable);
        progressDialog.show();
        // Outside-touch closing follows the cancelable flag. A cancelable dialog is closed by a
        // touch outside it, and a non-cancelable one is not.
        progressDialog.setCanceledOnTouchOutside(Cancelable);
        // These attributes are edited in place and only take effect when setAttributes is called
        // below.
        WindowManager.LayoutParams layoutParams = progressDialog.getWindow().getAttributes();
        layoutParams.gravity = gravity;
        if (height == 0) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            layoutParams.height = height;
        }
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        progressDialog.getWindow().setAttributes(layoutParams);
        // A transparent window background lets only the layout's own background show around the
        // content.
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        progressDialog.getWindow().setWindowAnimations(R.style.mypopwindow_anim_style);
    }


    /**
     * Lists each item's project text in a non-looping picker and maps the chosen text back to that
     * item's dictionary ID. project must hold at least one item, because the first item is
     * preselected and read with get(0). An empty list would throw.
     */
    public void showSex_drink_smoking_Dialog(Activity activity, List<Selectd_Item> project, String tite, boolean Cancelable, InterfaceListener listener) {
        // A one-element array gives the anonymous listeners a slot they can write to, since
        // captured locals must be effectively final.
        String[] select = new String[1];
        List<String> stringList = new ArrayList<>();
        for (int i = 0; i < project.size(); i++) {
            stringList.add(project.get(i).getProject());
        }
        seDialogStyle(activity, 0, Cancelable, Gravity.BOTTOM, R.style.dialog, R.layout.dialog_sex_drink_smoking);
        TextView tv_tilte = progressDialog.findViewById(R.id.tv_tilte);
        tv_tilte.setText(tite);
        PickerView heigthpv = (PickerView) progressDialog.findViewById(R.id.heigth_pv);
        heigthpv.setData(stringList);
        heigthpv.setIsLoop(false);
        heigthpv.setSelected(stringList.get(0));
        select[0] = project.get(0).getDictionaryID() + "";
        heigthpv.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                // The loop has no break, so if two items share the same project text, the last
                // one's ID is reported.
                for (int i = 0; i < project.size(); i++) {
                    if (text.equals(project.get(i).getProject())) {
                        select[0] = project.get(i).getDictionaryID() + "";
                    }
                }
            }
        });
        progressDialog.findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes first, then the chosen ID is reported. Without touching the
                // picker, that is the first item's ID.
                cancel();
                listener.Selectd(select[0]);
            }
        });
    }


    /**
     * Delegates the date logic to the shared PickerViewInitDate instance, which is given the range
     * and the three pickers. The sure button closes the dialog and reports that instance's
     * selection formatted as yyyy-MM-dd.
     */
    public void showBirthday_Dialog(Activity activity, boolean Cancelable, String startDate, String endDate, InterfaceListener interfaceListener) {
        seDialogStyle(activity, 0, Cancelable, Gravity.BOTTOM, R.style.dialog, R.layout.dialog_brithday);
        PickerView dayPv = (PickerView) progressDialog.findViewById(R.id.day_pv);
        PickerView yearPv = (PickerView) progressDialog.findViewById(R.id.year_pv);
        PickerView monthPv = (PickerView) progressDialog.findViewById(R.id.month_pv);
        progressDialog.findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                interfaceListener.Selectd(PickerViewInitDate.getPickerViewInitDate().getSelectd("yyyy-MM-dd"));
            }
        });
        // Running init after the click handler is wired is fine, because a click can only be
        // delivered after this method returns.
        PickerViewInitDate.getPickerViewInitDate().init(startDate, endDate, dayPv, yearPv, monthPv);
    }

    /**
     * @param startnumber 开始数字
     * @param endnumber   结束数字
     * @param selected    展示数字
     * @param project     计量项目
     * @param units       计量单位
     */
    public void showHeight_weight_Dialog(Activity activity, @NonNull String project, @NonNull String units, int startnumber, int endnumber, int selected, boolean Cancelable, InterfaceListener interfaceListener) {
        // Values run from startnumber inclusive to endnumber exclusive, and selected is a position
        // in that list, not a value. For example, 100 to 250 gives "100" through "249", 150
        // entries, and selected 70 shows "170". selected must be between 0 and endnumber -
        // startnumber - 1, or height.get throws.
        ArrayList<String> height = new ArrayList<>();
        for (int i = startnumber; i < endnumber; i++) {
            height.add(i + "");
        }
        String[] select = new String[1];
        seDialogStyle(activity, 0, Cancelable, Gravity.BOTTOM, R.style.dialog, R.layout.dialog_height);
        TextView tv_units = progressDialog.findViewById(R.id.tv_units);
        TextView tv_tite = progressDialog.findViewById(R.id.tv_tilte);
        tv_tite.setText(project);
        tv_units.setText(units);
        PickerView heigthpv = (PickerView) progressDialog.findViewById(R.id.heigth_pv);
        heigthpv.setData(height);
        heigthpv.setSelected(selected);
        // This is the value sent if the picker is never moved: the one it shows, at index selected.
        select[0] = height.get(selected);

        heigthpv.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                // Whatever text the picker reports becomes the value sent on confirm.
                select[0] = text;
            }
        });
        progressDialog.findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                interfaceListener.Selectd(select[0]);
            }
        });
    }

    //视频
    public void showVideoPlay_Dialog(Activity activity, @NonNull Uri url, boolean Cancelable) {
        // Starts playback as soon as the dialog opens. When playback finishes, the stop icon
        // appears, and tapping it restarts from the video view's current state and hides the icon
        // again.
        seDialogStyle(activity, 0, Cancelable, Gravity.CENTER, R.style.dialog, R.layout.dialog_videoview);
        FullScreenVideoView videoView = progressDialog.findViewById(R.id.video_view);
        ImageView im_stop=progressDialog.findViewById(R.id.im_stop);
        videoView.setVideoURI(url);
        videoView.start();
        // Puts the video surface above the dialog window's own drawing so the video is not hidden
        // behind it.
        videoView.setZOrderOnTop(true);
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // On a playback error the icon is shown and the dialog is then closed.
                im_stop.setVisibility(View.VISIBLE);
                cancel();
                return false;
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
               im_stop.setVisibility(View.VISIBLE);
            }
        });
        im_stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoView.start();
                im_stop.setVisibility(View.GONE);
            }
        });
    }

    //查看图片
    public void showPicture_Dialog(Activity activity, @NonNull String[] url, int Postion, boolean Cancelable) {
        // Builds one zoomable PhotoView per URL, each wrapped in a FrameLayout, and pages through
        // them. Any text from the first ';' onward is dropped before loading, so "a.jpg;b" loads
        // "a.jpg". The counter is 1-based: Postion 0 with three URLs shows "1/3".
        seDialogStyle(activity, 0, Cancelable, Gravity.CENTER, R.style.dialog, R.layout.dialog_picture);
        List<View> viewList = new ArrayList<>();
        for (int i = 0; i < url.length; i++) {
            final FrameLayout frameLayout = new FrameLayout(activity);
            final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
            layoutParams.gravity = Gravity.CENTER;
            PhotoView imageView = new PhotoView(activity);
            frameLayout.addView(imageView);
            String uri;
            if (url[i].contains(";")) {
                uri = url[i].substring(0, url[i].indexOf(";"));
            } else {
                uri = url[i];
            }
            GlidePackaging.getGlidePackaging().loadUriNoRequestOptions(activity, uri, imageView);
            viewList.add(frameLayout);
        }
        TextView tv_number = progressDialog.findViewById(R.id.tv_number);
        ViewPagerFix viewPager = progressDialog.findViewById(R.id.re_list);
        ViewPager_PictureAdapter viewPager_pictureAdapter = new ViewPager_PictureAdapter(viewList);
        viewPager.setAdapter(viewPager_pictureAdapter);
        // The page listener is added only after this jump, so it does not fire for the starting
        // page; that is why the counter is set by hand below.
        viewPager.setCurrentItem(Postion);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tv_number.setText(position + 1 + "/" + url.length);
            }
        });
        tv_number.setText((Postion + 1) + "/" + url.length);
    }

    /**
     * Bottom comment editor with an optional picture button, a character counter and a publish
     * button. Publishing reports the trimmed text through InputSure but does not close the dialog.
     * Any close, whether by cancel(), back or an outside touch, calls refresh through the dismiss
     * listener.
     */
    public void showComment_Dialog(boolean isPicture, Activity activity, boolean Cancelable, String name, String value, int PictureMimeType, int imagerMax, List<LocalMedia> selectList, int edtextMaxlenght, InterfaceListener interfaceListener) {
        seDialogStyle(activity, 0, Cancelable, Gravity.BOTTOM, R.style.dialog, R.layout.dialog_comment);
        TextView choosecancel = progressDialog.findViewById(R.id.tv_dialog_comment_cancel);
        TextView takepull = progressDialog.findViewById(R.id.tv_dialog_comment_pull);
        TextView tv_number = progressDialog.findViewById(R.id.tv_number);
        // The counter starts at 0 out of the given maximum and is updated after each edit.
        tv_number.setText("0/" + edtextMaxlenght);
        line_imagers = progressDialog.findViewById(R.id.line_imagers);

        ImageView im_picture = progressDialog.findViewById(R.id.im_picture);
        // isPicture only decides whether the picture button is visible; the click handler is
        // attached either way.
        if (isPicture) {
            im_picture.setVisibility(View.VISIBLE);
        } else {
            im_picture.setVisibility(View.GONE);
        }


        im_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gallery result returns to the activity's onActivityResult under request code
                // 188. selectList is passed as the current selection so earlier picks stay
                // checked, and the picked media can then be shown here with setLine_imagers.
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType)//.ofImage() 全部. ofVideo() 视频. ofAudio 音频
                        .theme(R.style.picture_default_style)//主题样式
                        .maxSelectNum(imagerMax)// 最大图片选择数量 int
                        .minSelectNum(1)// 最小选择数量 int
                        .imageSpanCount(4)// 每行显示个数 int
                        .selectionMode(2)// 多选 or 单选
                        .previewImage(true)// 是否可预览图片 true or false
                        .compressGrade(3)// luban压缩档次
                        .isCamera(true)// 是否显示拍照按钮 ture or false
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .enableCrop(false)// 是否裁剪 true or false
                        .compress(true)// 是否压缩 true or false
                        .compressMode(1)// 压缩方式
                        .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .withAspectRatio(1, 1)// int 裁剪比例
                        .hideBottomControls(true)// 是否显示uCrop工具栏 true or false
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                        .circleDimmedLayer(true)// 是否圆形裁剪 true or false
                        .showCropFrame(true)// 是否显示裁剪矩形边框 true or false
                        .showCropGrid(true)// 是否显示裁剪矩形网格 true or false
                        .selectionMedia(selectList)// 传入已选图片
                        .forResult(188);//结果回调onActivityResult code
            }
        });
        EditText editText = progressDialog.findViewById(R.id.et_comment_two);
        // The hint is only replaced when name is non-empty, in the form value:name.
        if (name != null && !name.equals("")) {
            editText.setHint(value + ":" + name);
        }
        choosecancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
            }
        });
        takepull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String content = editText.getText().toString().trim();
                // An empty or all-blank comment shows a toast and reports nothing.
                if (TextUtils.isEmpty(content)) {
                    TipsToast.gank(activity, "评论内容不能为空！");
                } else {
                    interfaceListener.InputSure(content);
                }
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtils.e("start: " + start + "  count: " + count + "s :" + s.toString() + " before :" + before);
                // Fewer than five characters greys out and disables the publish button. For
                // example, "abcd" disables it and "abcde" enables it. The count includes spaces,
                // so five spaces enable the button, yet the publish handler then rejects the blank
                // text with a toast. Until the first edit, the button keeps the state set in the
                // layout.
                if (s.toString() == null || s.toString().equals("") || s.length() < 5) {
                    takepull.setBackgroundResource(R.drawable.btn_huibai_bg);
                    takepull.setEnabled(false);
                } else {
                    takepull.setEnabled(true);
                    takepull.setBackgroundResource(R.drawable.btn_fabiao_bg);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter only reports the current length against the given maximum; it does
                // not limit input.
                tv_number.setText(s.length() + "/" + edtextMaxlenght);
                LogUtils.e("after   " + s);
            }
        });
        // Clearing this flag lets the dialog window work with the soft keyboard, so the field can
        // take input focus.
        progressDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Waiting 100 ms gives the just-shown dialog time to take focus before the keyboard is
        // requested for the field.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputManager =
                        (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editText, 0);
            }
        }, 100);
        progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                interfaceListener.refresh();
            }
        });
    }


    /**
     * Shows the strip and rebuilds its tiles from the list when it has items; otherwise hides the
     * strip. It works on the strip of the latest comment dialog.
     */
    public void setLine_imagers(Activity activity, List<LocalMedia> selectList) {
        if (selectList.size() > 0) {
            line_imagers.setVisibility(View.VISIBLE);
            setImage(activity, selectList);
        } else {
            line_imagers.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the strip first, so calling this again rebuilds it instead of adding duplicates. Each
     * tile has a fixed width and full height, an image centre-cropped by Glide with a placeholder
     * and full disk caching, and a delete icon at the top right. Only tiles 0 and 1 get a right
     * margin, so a third tile has no gap after it.
     */
    private void setImage(Activity activity, List<LocalMedia> selectList) {
        line_imagers.removeAllViews();
        for (int i = 0; i < selectList.size(); i++) {
            final RelativeLayout relativeLayout = new RelativeLayout(activity);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(activity.getResources().getDimensionPixelSize(R.dimen.rl_size_209px), ViewGroup.LayoutParams.MATCH_PARENT);
            ImageView imageView = new ImageView(activity);
            ImageView imageViewdelete = new ImageView(activity);
            imageViewdelete.setImageResource(R.mipmap.delet_zhaopian_1x);
            RelativeLayout.LayoutParams imdelete = new RelativeLayout.LayoutParams(-2, -2);
            imdelete.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            imdelete.setMargins(0, 5, 5, 0);
            imageViewdelete.setLayoutParams(imdelete);
            RequestOptions options = new RequestOptions().centerCrop()
                    .placeholder(R.color.color_f6)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(activity)
                    .load(selectList.get(i).getPath())
                    .apply(options)
                    .into(imageView);
            if (i == 0 || i == 1) {
                layoutParams.setMargins(0, 0, activity.getResources().getDimensionPixelSize(R.dimen.rl_size_3px), 0);
            }
            relativeLayout.setLayoutParams(layoutParams);
            imageView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
            relativeLayout.addView(imageView);
            relativeLayout.addView(imageViewdelete);
            // Captured per tile so the delete handler removes this exact item. The removal changes
            // the caller's list, so the list and the strip stay in step.
            LocalMedia localMedia = selectList.get(i);
            imageViewdelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    line_imagers.removeView(relativeLayout);
                    selectList.remove(localMedia);
                    // Removing the last tile also hides the strip, matching what setLine_imagers
                    // does for an empty list.
                    if (selectList.size() == 0) {
                        line_imagers.setVisibility(View.GONE);
                    }
                }
            });
            line_imagers.addView(relativeLayout);
        }
    }

    /**
     * Does nothing when no dialog has been built or the current one is already closed.
     * Dialog.cancel() also dismisses, so dismiss listeners such as the comment dialog's refresh
     * run. If the check throws, the catch calls cancel directly.
     */
    public void cancel() {
        try {
            if (progressDialog != null)
                if (progressDialog.isShowing()) {
                    progressDialog.cancel();
                }
        }catch (Exception e){
            progressDialog.cancel();
        }
    }
}
