/*
 * Shows and manages the app's modal dialogs: a loading spinner, a text notice, a Bluetooth pairing
 * screen, numeric-entry forms for blood pressure, blood fat, blood sugar and a single value, two
 * Bluetooth prompts, a health letter and a password form. Every show method builds its Dialog into
 * one shared static field, so only the latest dialog is tracked and cancel() acts on that one
 * alone. The form dialogs check their InputEdtext fields in order. On the first problem they
 * report it through the callback's OnFiled and stay open; otherwise they close through cancel()
 * before calling OnSucces. BluethoothConnnect does something only after showBluethoothDialog,
 * whose views it reuses.
 */
package com.evvezo.client.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.baseinstallation.views.InputEdtext;
import com.example.baseinstallation.views.RippleView;
import com.evvezo.client.BaseApplication;
import com.evvezo.client.R;
import com.evvezo.client.activity.newSoprt.SportsActivity;

public class DialogUtil {
    /**
     * The single dialog that cancel(), BluethoothConnnect and the close-button listeners act on.
     * Each show method overwrites it, so a listener that reads it at click time acts on whichever
     * dialog was shown last.
     */
    private static Dialog progressDialog;

    public static void showDialog(Activity activity) {
        // Uses a fixed loading message as the default text.
        showDialog(activity, "正在加载");


    }

    public static void showDialog(Activity activity, String content) {
        // Defaults to cancelable, so the back key can close the spinner.
        showDialog(activity, content, true);

    }

    public static void showDialog(Activity activity, String content, boolean cancelable) {
        // Cancels the dialog shown before, so it is not left on screen untracked when the field is
        // overwritten.
        cancel();
        progressDialog = new Dialog(activity, R.style.progress_dialog);
        progressDialog.setContentView(R.layout.dialog);
        progressDialog.setCancelable(cancelable);
        // The transparent window background lets the layout's own background show without the
        // default dialog frame.
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView msg = (TextView) progressDialog.findViewById(R.id.id_tv_loadingmsg);
        msg.setText(content);
        progressDialog.show();

    }


    /**
     * Reuses the loading layout as a plain notice by hiding its progress bar, so only the text
     * shows. It reassigns the shared field without calling cancel() first.
     */
    public static void showNoDataDialog(Activity activity, String content) {
        progressDialog = new Dialog(activity, R.style.progress_dialog);
        progressDialog.setContentView(R.layout.dialog);
        progressDialog.setCancelable(true);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView msg = (TextView) progressDialog.findViewById(R.id.id_tv_loadingmsg);
        ProgressBar pb = (ProgressBar) progressDialog.findViewById(R.id.progreebar);

        pb.setVisibility(View.GONE);
        msg.setText(content);
        progressDialog.show();

    }

    /**
     * Shows a pairing screen that the back key and outside touches cannot close. The close button
     * only calls OnClose and leaves dismissal to the caller, BluethoothConnnect or cancel().
     */
    public static void showBluethoothDialog(Activity activity,final BlutoothcloseFaile blutoothcloseFaile) {
        progressDialog = new Dialog(activity, R.style.dialog);
        progressDialog.setContentView(R.layout.dialog_blutoothconnect);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        // Keeps these views in static fields so BluethoothConnnect can switch this screen to its
        // connected state later.
        rippleView=((RippleView) progressDialog.findViewById(R.id.rippleView));
        im_bangding_state=(ImageView)progressDialog.findViewById(R.id.im_bangding_state);
        iv_lany=(ImageView)progressDialog.findViewById(R.id.iv_lany);
        tv_bading=(TextView) progressDialog.findViewById(R.id.tv_bading);
        rippleView.star();
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        progressDialog.show();
        progressDialog.findViewById(R.id.btn_cloe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reports the tap; this listener never closes the dialog.
                blutoothcloseFaile.OnClose();
            }
        });


    }
    /**
     * Views of the most recent pairing dialog. They are never cleared, so BluethoothConnnect
     * checks that they still belong to progressDialog before using them.
     */
    private static TextView tv_bading;
    private static RippleView rippleView;
    private static ImageView iv_lany;
    private static ImageView im_bangding_state;


    /**
     * Switches the pairing dialog to its connected state: it hides the ripple and one image, shows
     * the state image and the connected string, then closes the dialog 500 ms later.
     */
    public static void BluethoothConnnect(Activity activity){

        // Returns silently if no pairing dialog was ever shown, or if the shared field now holds
        // another dialog. In that case findViewById on the newer dialog does not return the saved
        // ripple view, so the stale views are left alone.
        if(rippleView==null || progressDialog==null || progressDialog.findViewById(R.id.rippleView)!=rippleView)return;
        // Captures the current dialog so the delayed task can tell whether it was replaced in the
        // meantime.
        final Dialog dialog = progressDialog;
        iv_lany.setVisibility(View.GONE);
        im_bangding_state.setVisibility(View.VISIBLE);
        rippleView.setVisibility(View.GONE);
        tv_bading.setText(activity.getResources().getString(R.string.bluetooth_connected));
        // Runs on the application's handler after 500 ms, so the connected state stays visible
        // briefly before closing.
        BaseApplication.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Cancels only if no other dialog was shown during the delay; otherwise cancel()
                // would close the newer dialog instead.
                if (progressDialog == dialog) cancel();
            }
        } ,500);

    }
    /**
     * Callback for the pairing dialog's close button.
     */
    public interface BlutoothcloseFaile {
        void OnClose();
    }


    /**
     * Result of showBloodSugarInputDialog. OnFiled gets a validation message; OnSucces gets the
     * value, a tag of 1, 2 or 3 for the chosen reading type, and that radio button's label.
     */
    public interface BloodSugar{
        void OnFiled(String err);

        void OnSucces(String value, int tag, String context);
    }

    /**
     * Result of showBloodPressInputDialog; OnSucces gets the three field texts in form order.
     */
    public interface Bloodpress{
        void OnFiled(String err);

        void OnSucces(String SBP, String DBP, String HRP);
    }

    /**
     * Result of showBloodFatInputDialog; OnSucces gets the four field texts in form order,
     * whatever its parameter names say.
     */
    public interface BloodFat{
        void OnFiled(String err);

        void OnSucces(String brandName,String mea, String cid, String kw);
    }

    /**
     * Shared by showBlutoothFaildDialog and showPc300Dialog for their buttons.
     */
    public interface BlutoothFaile{
        void onfinsh();
        void onFila();
    }

    public interface OneInput{
        void OnFiled(String err);
        void OnSucces(String ed);
    }
    /**
     * Result of showPasswordDialog; it is called only with a non-empty password that both fields
     * agree on.
     */
    public interface SavePassword {
        void OnSussess(String password);

    }

    /**
     * Three-field form. OK checks each field for empty, then invalid, before moving on to the next
     * field, so only the first problem is reported. Example: with SBP valid and DBP empty, OnFiled
     * gets DBP's title plus the empty-field suffix, and HRP is never checked.
     */
    public static void showBloodPressInputDialog(Activity activity, boolean cancelable , final Bloodpress bloodpress){
        progressDialog = new Dialog(activity, R.style.dialog);
        progressDialog.setContentView(R.layout.dialog_three_input);
        progressDialog.setCancelable(cancelable);
        final InputEdtext edSbp=(InputEdtext) progressDialog.findViewById(R.id.ed_sbp);
        final InputEdtext edDbp=(InputEdtext) progressDialog.findViewById(R.id.ed_dbp);
        final InputEdtext edHrp=(InputEdtext) progressDialog.findViewById(R.id.ed_hrp);
        progressDialog.findViewById(R.id.btn_cloe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Dismisses through the shared field rather than a local reference, and calls no
                // callback.
                progressDialog.dismiss();
            }
        });

        progressDialog.findViewById(R.id.btn_dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(edSbp.isEmty()){
                    bloodpress.OnFiled(edSbp.getTv_tilte()+"不能为空！");

                }else if(edSbp.isInputerr()){
                    bloodpress.OnFiled(edSbp.getTv_tilte()+"输入有误！");

                }else if(edDbp.isEmty()){
                    bloodpress.OnFiled(edDbp.getTv_tilte()+"不能为空！");
                }else if(edDbp.isInputerr()){
                    bloodpress.OnFiled(edDbp.getTv_tilte()+"输入有误！");
                }else if(edHrp.isEmty()){
                    bloodpress.OnFiled(edHrp.getTv_tilte()+"不能为空！");
                }else if(edHrp.isInputerr()){
                    bloodpress.OnFiled(edHrp.getTv_tilte()+"输入有误！");
                }else{
                    // Closes the form before delivering the values. In the other order, cancel()
                    // would act on any dialog the callback had just stored in the shared field.
                    cancel();
                    bloodpress.OnSucces(edSbp.getEdtext(),edDbp.getEdtext(),edHrp.getEdtext());
                }
            }
        });
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        progressDialog.show();


    }
    /**
     * One-field form. tite becomes the heading and prject the field's title, which also prefixes
     * the validation messages.
     */
    public static void showOneInputDialog(Activity activity, String tite, String prject, boolean cancelable , final OneInput oneInput){
        progressDialog = new Dialog(activity, R.style.dialog);
        progressDialog.setContentView(R.layout.dialog_one_input);
        progressDialog.setCancelable(cancelable);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        progressDialog.findViewById(R.id.btn_cloe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialog.dismiss();
            }
        });

        TextView msg = (TextView) progressDialog.findViewById(R.id.tv_tite);
        msg.setText(tite);

        final InputEdtext inputEdtext=(InputEdtext)progressDialog.findViewById(R.id.inpuview);
        inputEdtext.setTv_tilte(prject);
        progressDialog.findViewById(R.id.btn_dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(inputEdtext.isEmty()){
                    // The message is the field title plus a fixed suffix, and the dialog stays
                    // open so the entry can be corrected.
                    oneInput.OnFiled(inputEdtext.getTv_tilte()+"不能为空！");

                }else if(inputEdtext.isInputerr()){
                    oneInput.OnFiled(inputEdtext.getTv_tilte()+"输入有误！");

                }else{

                    cancel();
                    oneInput.OnSucces(inputEdtext.getEdtext());

                }
            }
        });
        progressDialog.show();

    }


    /**
     * Four-field form, validated like the blood pressure form in the order ed_cholest, ed_TRIG,
     * ed_HDL, ed_LDL, and stopping at the first failing field.
     */
    public static void showBloodFatInputDialog(Activity activity, boolean cancelable , final BloodFat bloodFat){
        progressDialog = new Dialog(activity, R.style.dialog);
        progressDialog.setContentView(R.layout.dialog_five_input);
        progressDialog.setCancelable(cancelable);
        final InputEdtext edCholest=(InputEdtext) progressDialog.findViewById(R.id.ed_cholest);
        final InputEdtext edTRIG=(InputEdtext) progressDialog.findViewById(R.id.ed_TRIG);
        final InputEdtext edHDL=(InputEdtext) progressDialog.findViewById(R.id.ed_HDL);
        final InputEdtext edLDL=(InputEdtext) progressDialog.findViewById(R.id.ed_LDL);
        progressDialog.findViewById(R.id.btn_cloe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialog.dismiss();
            }
        });
        progressDialog.findViewById(R.id.btn_dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(edCholest.isEmty()){
                    bloodFat.OnFiled(edCholest.getTv_tilte()+"不能为空！");

                }else if(edCholest.isInputerr()){
                    bloodFat.OnFiled(edCholest.getTv_tilte()+"输入有误！");

                }else if(edTRIG.isEmty()){
                    bloodFat.OnFiled(edTRIG.getTv_tilte()+"不能为空！");
                }else if(edTRIG.isInputerr()){
                    bloodFat.OnFiled(edTRIG.getTv_tilte()+"输入有误！");
                }else if(edHDL.isEmty()){
                    bloodFat.OnFiled(edHDL.getTv_tilte()+"不能为空！");
                }else if(edHDL.isInputerr()){
                    bloodFat.OnFiled(edHDL.getTv_tilte()+"输入有误！");
                }else if(edLDL.isEmty()){
                    bloodFat.OnFiled(edLDL.getTv_tilte()+"不能为空！");
                }else if(edLDL.isInputerr()){
                    bloodFat.OnFiled(edLDL.getTv_tilte()+"输入有误！");
                }else{
                    cancel();
                    bloodFat.OnSucces(edCholest.getEdtext(),edTRIG.getEdtext(),edHDL.getEdtext(),edLDL.getEdtext());

                }
            }
        });
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        progressDialog.show();
    }

    /**
     * Takes a single value plus a reading type chosen with three radio buttons. Each radio tap
     * replaces the input's hint with a range string.
     */
    public static void showBloodSugarInputDialog(Activity activity, boolean cancelable, final BloodSugar bloodSugar){
        progressDialog = new Dialog(activity, R.style.dialog);
        progressDialog.setContentView(R.layout.dialog_bloodsugar_input);
        progressDialog.findViewById(R.id.btn_cloe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialog.dismiss();
            }
        });
        progressDialog.setCancelable(cancelable);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        final RadioButton radioBefo=(RadioButton)progressDialog.findViewById(R.id.radio_befo);
        final RadioButton radioAfter=(RadioButton)progressDialog.findViewById(R.id.radio_after);
        final RadioButton radioRadom=(RadioButton)progressDialog.findViewById(R.id.radio_radom);

        final InputEdtext inpuview=(InputEdtext)progressDialog.findViewById(R.id.inpuview);

        radioAfter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inpuview.setHittext(" 3.9-7.8");
            }
        });

        radioBefo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inpuview.setHittext("3.9-6.1 ");
            }
        });

        radioRadom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inpuview.setHittext("3.9-11.0");
            }
        });

        progressDialog.findViewById(R.id.btn_dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inpuview.isEmty()) {
                    bloodSugar.OnFiled(inpuview.getTv_tilte() + "不能为空！");

                } else if (inpuview.isInputerr()) {
                    bloodSugar.OnFiled(inpuview.getTv_tilte() + "输入有误！");

                } else {
                    cancel();
                    // The tag follows the checked radio: after gives 2, before gives 1, and
                    // anything else gives 3. That includes no button checked, in which case the
                    // random option's label is still sent.
                    if (radioAfter.isChecked()) {
                        bloodSugar.OnSucces(inpuview.getEdtext().toString(), 2, radioAfter.getText().toString());

                    } else if (radioBefo.isChecked()) {
                        bloodSugar.OnSucces(inpuview.getEdtext().toString(), 1, radioBefo.getText().toString());

                    } else {
                        bloodSugar.OnSucces(inpuview.getEdtext().toString(), 3, radioRadom.getText().toString());

                    }
                }
            }
        });
        progressDialog.show();

    }
    /**
     * Cancels the tracked dialog only while it is showing. Any exception is printed and swallowed,
     * so callers need no try/catch.
     */
    public static void cancel() {
        try {
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Two-button prompt. Close dismisses and then calls onfinsh; the fail button calls onFila and
     * then dismisses.
     */
    public static void showBlutoothFaildDialog(Activity activity, boolean cancelable ,final BlutoothFaile blutoothFaile){
        progressDialog = new Dialog(activity, R.style.dialog);
        progressDialog.setContentView(R.layout.dialog_blutoothfaild);
        progressDialog.setCancelable(cancelable);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The listeners are attached after show(); findViewById still finds the buttons because
        // the content view was set above.
        progressDialog.show();
        progressDialog.findViewById(R.id.btn_cloe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialog.dismiss();
                blutoothFaile.onfinsh();
            }
        });
        progressDialog.findViewById(R.id.btn_dialog_fail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blutoothFaile.onFila();
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Reuses BlutoothFaile: btn_to_report calls onFila and dismisses, while btn_cancel dismisses
     * with no callback.
     */
    public static void showPc300Dialog(Activity activity, boolean cancelable , final BlutoothFaile blutoothFaile){
        progressDialog = new Dialog(activity, R.style.dialog);
        progressDialog.setContentView(R.layout.dialog_pc300commect);
        progressDialog.setCancelable(cancelable);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        progressDialog.show();
        progressDialog.findViewById(R.id.btn_to_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blutoothFaile.onFila();
                progressDialog.dismiss();
            }
        });
        progressDialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialog.dismiss();
            }
        });

    }

    /**
     * activity is final because the sport button's listener uses it to start SportsActivity.
     */
    public static void showHealhtLetterDialog(final Activity activity, boolean cancelable, String title, String content){
        progressDialog = new Dialog(activity, R.style.dialog);
        progressDialog.setContentView(R.layout.dialog_health_letter);
        ((TextView) progressDialog.findViewById(R.id.tv_letter_title)).setText(title);
        ((TextView) progressDialog.findViewById(R.id.tv_letter_content)).setText(content);
        progressDialog.setCancelable(cancelable);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        progressDialog.show();
        progressDialog.findViewById(R.id.iv_letter_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        progressDialog.findViewById(R.id.btn_letter_sport).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the letter before the sports screen is started.
                cancel();
                Intent intent = new Intent();
                intent.setClass(activity, SportsActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            }
        });
    }

    /**
     * Form with two password fields that must match.
     */
    public static void showPasswordDialog(Activity activity, final SavePassword savePassword){
        progressDialog = new Dialog(activity, R.style.dialog);
        progressDialog.setContentView(R.layout.dialog_add_password);
        progressDialog.setCancelable(true);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        final EditText newPassword = (EditText) progressDialog.findViewById(R.id.edit_new_password);
        final EditText againPassword = (EditText) progressDialog.findViewById(R.id.edit_again_password);
        progressDialog.show();
        progressDialog.findViewById(R.id.iv_close_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        progressDialog.findViewById(R.id.btn_dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes on every OK tap, so a mismatched or empty entry closes it
                // without any callback.
                cancel();
                String newPwd = newPassword.getText().toString().trim();
                String againPwd = againPassword.getText().toString().trim();
                // Both entries are trimmed first, so "abc " and "abc" match and "abc" is passed
                // on; two blank entries pass nothing.
                if(!TextUtils.isEmpty(newPwd) && newPwd.equals(againPwd)){
                    savePassword.OnSussess(newPwd);
                }
            }
        });
    }
}
