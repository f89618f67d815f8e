/*
 * Lets the user pick a distance or a time goal for a sport and hands that goal back to the
 * activity that opened this screen. initView wires every tap: the two tabs set aimsType and swap
 * the visible picker, and each preset or dialog entry stores a value in sportsdistance or
 * sportsTime and calls intentResult. intentResult hides layoutOne and shows layoutTwo, a summary
 * of the goal. From the summary, the start button returns result code 11 with all three fields,
 * and the edit controls go back to the picker.
 */
package com.evvezo.client.activity.newSoprt;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.example.baseinstallation.BaseBindingActivity;
import com.example.baseinstallation.dialog.DialogUtil;
import com.example.baseinstallation.interfaces.InterfaceListener;
import com.example.baseinstallation.utils.TipsToast;
import com.evvezo.client.R;
import com.evvezo.client.databinding.ActivitySportsTargetBinding;

public class SportsTargetActivity extends BaseBindingActivity<ActivitySportsTargetBinding> {
    private int aimsType = 1;  //1是距离2是时间
    /**
     * Distance goal; it stays 10 until a distance entry is chosen, and that default is still sent
     * even when the goal is a time.
     */
    private double sportsdistance = 10;
    /**
     * Time goal in minutes; it stays 30 until a time entry is chosen.
     */
    private long sportsTime = 30;
    /**
     * Picks the header background in intentResult; initView overwrites this initial 2 before any
     * tap can read it.
     */
    private int sport_type = 2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sports_target;
    }

    @Override
    public void initView() {
        // A missing extra gives 0, which matches none of the 2, 3 and 4 checks in intentResult, so
        // the header keeps whatever background the layout gives it.
        sport_type = getIntent().getIntExtra("SPORTS_TYPE", 0);
        mViewBinding.ivTopBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        /**
         * 选择类型
         */
        mViewBinding.rlTargetDistance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only aimsType changes here; both stored goal values survive switching tabs, and
                // intentResult reads aimsType to decide which one to show.
                aimsType = 1;
                mViewBinding.tvTargetDistance.setTextColor(getResources().getColor(R.color.color_val_03c7ff));
                mViewBinding.tvTargetTime.setTextColor(getResources().getColor(R.color.color_val_2C4667));
                mViewBinding.viewDistance.setVisibility(View.VISIBLE);
                mViewBinding.viewTime.setVisibility(View.GONE);

                mViewBinding.rlDistanceView.setVisibility(View.VISIBLE);
                mViewBinding.rlTimeView.setVisibility(View.GONE);
            }
        });

        mViewBinding.rlTargetTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aimsType = 2;
                mViewBinding.tvTargetDistance.setTextColor(getResources().getColor(R.color.color_val_2C4667));
                mViewBinding.tvTargetTime.setTextColor(getResources().getColor(R.color.color_val_03c7ff));
                mViewBinding.viewDistance.setVisibility(View.GONE);
                mViewBinding.viewTime.setVisibility(View.VISIBLE);


                mViewBinding.rlDistanceView.setVisibility(View.GONE);
                mViewBinding.rlTimeView.setVisibility(View.VISIBLE);
            }
        });

        /**
         * 距离模式
         */
        mViewBinding.layoutJuliOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each preset sets the value and goes straight to the summary; there is no
                // separate confirm step.
                sportsdistance = 0.5;
                intentResult();
            }
        });
        mViewBinding.layoutJuliTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sportsdistance = 1;
                intentResult();

            }
        });
        mViewBinding.layoutJuliThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sportsdistance = 2;
                intentResult();
            }
        });
        mViewBinding.layoutJuliFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sportsdistance = 3;
                intentResult();
            }
        });
        mViewBinding.layoutJuliFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sportsdistance = 5;
                intentResult();
            }
        });
        mViewBinding.layoutJuliSix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sportsdistance = 10;
                intentResult();
            }
        });
        mViewBinding.layoutJuliCustomize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.getDialogUtil().showInputJuLiDialog(SportsTargetActivity.this, true, new InterfaceListener() {
                    @Override
                    public void InputSure(String remark) {
                        // An empty answer shows a tip and leaves the picker open with the old
                        // value.
                        if (!TextUtils.isEmpty(remark)) {
                            sportsdistance = Double.parseDouble(remark);
                            intentResult();
                        } else {
                            TipsToast.gank(SportsTargetActivity.this, "请输入距离!");
                        }
                    }
                });
            }
        });


        /**
         * 时间模式
         */

        mViewBinding.layoutTimeOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sportsTime = 10;
                intentResult();
            }
        });
        mViewBinding.layoutTimeTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sportsTime = 20;
                intentResult();
            }
        });
        mViewBinding.layoutTimeThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sportsTime = 30;
                intentResult();
            }
        });
        mViewBinding.layoutTimeFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sportsTime = 60;
                intentResult();
            }
        });
        mViewBinding.layoutTimeFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sportsTime = 120;
                intentResult();
            }
        });
        mViewBinding.layoutTimeSix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sportsTime = 180;
                intentResult();
            }
        });
        mViewBinding.layoutCustomizeTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.getDialogUtil().showInputTimeDialog(SportsTargetActivity.this, true, new InterfaceListener() {
                    @Override
                    public void InputSure(String remark) {
                        // Integer division truncates, so an answer of 90 becomes 1 and any answer
                        // under 60 becomes 0.
                        if (!TextUtils.isEmpty(remark)) {
                            // the dialog answers total seconds; the target is in minutes
                            sportsTime = Long.parseLong(remark) / 60;
                            intentResult();
                        } else {
                            TipsToast.gank(SportsTargetActivity.this, "请输入时间!");
                        }
                    }
                });
            }
        });

        //修改目标
        mViewBinding.ivTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going back only swaps the visible panel; the chosen aimsType and values stay
                // until another entry is picked.
                mViewBinding.layoutOne.setVisibility(View.VISIBLE);
                mViewBinding.layoutTwo.setVisibility(View.GONE);
            }
        });
        mViewBinding.tvUpdateTarget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.layoutOne.setVisibility(View.VISIBLE);
                mViewBinding.layoutTwo.setVisibility(View.GONE);
            }
        });

        //开始运动
        mViewBinding.btnStartTarget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent serves only as the result data passed to setResult, so the class
                // named here has no effect on the result.
                Intent intent = new Intent(SportsTargetActivity.this, StartRidingActivity.class);
                intent.putExtra("aimsType", aimsType);
                // Both goal values travel on every result whatever aimsType is, so the receiver
                // must check aimsType to know which one is the goal.
                intent.putExtra("sportsdistance", sportsdistance);
                intent.putExtra("sportsTime", sportsTime);
                // Result code 11 is the one value the caller gets back here, alongside the three
                // extras.
                setResult(11,intent);
                finish();
            }
        });
    }

    /**
     * Shows the summary for the current aimsType and sport_type; every preset and every valid
     * dialog entry calls it after storing the value.
     */
    private void intentResult() {
        mViewBinding.layoutOne.setVisibility(View.GONE);
        mViewBinding.layoutTwo.setVisibility(View.VISIBLE);

        // The checks are separate ifs rather than else-if, but sport_type holds one value, so at
        // most one background is applied.
        if (sport_type == 2) mViewBinding.ivSportHeadBg.setBackgroundResource(R.mipmap.bg_target_run);
        if (sport_type == 3)
            mViewBinding.ivSportHeadBg.setBackgroundResource(R.mipmap.bg_target_ride);
        if (sport_type == 4)
            mViewBinding.ivSportHeadBg.setBackgroundResource(R.mipmap.bg_target_climb);

        if (aimsType == 1) {
            mViewBinding.tvTargetTitle.setText("目标（公里）");
            // sportsdistance is a double, so a preset of 1 is shown as "1.0" while 0.5 is shown as
            // "0.5".
            mViewBinding.tvTargetValue.setText("" + sportsdistance);
        } else {
            mViewBinding.tvTargetTitle.setText("目标（分钟）");
            // sportsTime is a long, so a preset of 30 is shown as "30", and a custom 90 seconds is
            // shown as "1".
            mViewBinding.tvTargetValue.setText("" + sportsTime);
        }
    }
}
