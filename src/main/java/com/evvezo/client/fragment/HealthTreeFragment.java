/*
 * Builds the health-tree home screen: a greeting and background picked by the hour, click handlers
 * that open native screens or a BaseWebActivity page, and two server loads that fill the screen.
 * initView reads the member id and token from SharedPreferences first, because the click handlers
 * and both loads use them. The load with code "944" fills the badge, K value, ranking, coins, step
 * progress, up to three plan cards, the hot topics and the self-test grid; the load with code
 * "123" sets the unread-message badge. The plan handlers read mHealthPlanListBean when tapped, and
 * the self-test grid shares fixedLists with its adapter. onResume reloads one of the two only when
 * a stored refresh flag asks for it.
 */
package com.evvezo.client.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.baseinstallation.BaseFragmentBingActivity;
import com.example.baseinstallation.activity.BaseWebActivity;
import com.example.baseinstallation.dialog.DialogUtil;
import com.example.baseinstallation.gson.GsonHelper;
import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.interfaces.InterfaceListener;
import com.example.baseinstallation.utils.DateUtil;
import com.example.baseinstallation.utils.DrawableImager;
import com.example.baseinstallation.utils.GsonUtils;
import com.example.baseinstallation.utils.HttpUtils;
import com.example.baseinstallation.utils.PermissionUtils;
import com.example.baseinstallation.utils.SharedPreferencesUtil;
import com.example.baseinstallation.utils.TipsToast;
import com.example.baseinstallation.utils.UIHelper;
import com.example.baseinstallation.utils.glide.GlidePackaging;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.example.baseinstallation.utils.http.ReqeustUtis;
import com.example.baseinstallation.utils.universalimageloader.ImageLoaders;
import com.example.baseinstallation.utils.xUtilsImageLoader;
import com.example.baseinstallation.views.GridSpacingItemDecoration;
import com.evvezo.client.R;
import com.evvezo.client.activity.healthPlus.MoodActivity;
import com.evvezo.client.activity.healthReport.tree_shield.HealthTaskActivity;
import com.evvezo.client.activity.healthTree.BeQuietActivity;
import com.evvezo.client.activity.healthTree.QuietSilentActivity;
import com.evvezo.client.activity.healthTree.message.MessageActivity;
import com.evvezo.client.activity.newSoprt.SportsActivity;
import com.evvezo.client.activity.topic.HealthTopicDetailsActivity;
import com.evvezo.client.activity.topic.TopicActivity;
import com.evvezo.client.activity.topic.bean.SuccessInfo947;
import com.evvezo.client.adapter.tree.HealthSelfAdapter;
import com.evvezo.client.bean.success.PublicBean;
import com.evvezo.client.bean.success1.SuccessInfo944;
import com.evvezo.client.bean.successTree.SuccessInfo123;
import com.evvezo.client.dao.HealthDemandDao;
import com.evvezo.client.databinding.FragmentHealthTreeBinding;
import com.evvezo.client.widget.GoodView;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen fragment whose layout is reached through the generated FragmentHealthTreeBinding held by
 * the base class as mViewBinding.
 */
public class HealthTreeFragment extends BaseFragmentBingActivity<FragmentHealthTreeBinding>{


    /**
     * Read once in initView, with 0 when nothing is stored; sent as MemberID and used to build
     * every sign string.
     */
    private int member_id;
    /**
     * Prefixed with "" so the stored value is turned into text; appended as the Token query value
     * of every web page this fragment opens.
     */
    private String token;
    /**
     * Stays null until the first "944" response is parsed; the error callbacks test it so their
     * toasts show only while nothing has loaded yet.
     */
    public  List<SuccessInfo944>mResult944;
    /**
     * Shared by many click handlers; each handler builds a new Intent here before it fills and
     * starts it.
     */
    private Intent intent;
    /**
     * Raw self-test list from the last response; it reaches the grid only by being copied into
     * fixedLists.
     */
    private List<SuccessInfo944.ResultBean.SelfSetListBean> selfSetLists;
    private List<SuccessInfo944.ResultBean.HotTopicListBean> mHotTopicListBean;
    /**
     * Filled by each "944" load; the three plan buttons read entries 0, 1 and 2 of whatever list
     * is held when they are tapped.
     */
    private List<SuccessInfo944.ResultBean.HealthPlanListBean> mHealthPlanListBean;
    /**
     * Written only by the self-test "more" handler; the other handlers use a local of the same
     * name.
     */
    private String web_url;
    private SuccessInfo944.ResultBean mResultBean;
    private HealthSelfAdapter healthSelfAdapter;
    /**
     * The list instance the grid adapter was built with; reloads clear and refill it in place so
     * the adapter keeps seeing it, and setCollect looks items up in it by adapter position.
     */
    private List<SuccessInfo944.ResultBean.SelfSetListBean> fixedLists = new ArrayList<>();
    /**
     * Starts at 1 and is set to 2 when the sedentary reminder page is opened.
     */
    private int jiuzuoType=1;
    /**
     * Parsed "123" result; null until the first success, and tested like mResult944 by that load's
     * error callbacks.
     */
    public List<SuccessInfo123> mResult123;

    @Override
    protected int setViewId() {
        return  R.layout.fragment_health_tree;
    }

    @Override
    protected void initView(View view) {
        initView();
    }


    /**
     * Runs in this order: greeting, credentials, click handlers, self-test grid, then both loads.
     * The credentials must be read before the loads start, because each request carries member_id.
     */
    public void initView() {
        // The hour comes back as text and is parsed to an int. The ranges are 5–11, 12–16, 17–18,
        // and everything else (19–23 and 0–4) as evening. Example: at hour 14 the second branch
        // sets "下午好" and bg_tree_morning; at hour 3 the last branch sets "晚上好" and bg_tree_night.
        int curhour=Integer.parseInt(DateUtil.getHour());
        if(5<=curhour&&curhour<=11){
            mViewBinding.tvGreetings.setText("上午好");
            mViewBinding.layoutHealthTree.setBackgroundResource(R.mipmap.bg_tree_noon);
        }else if(12<=curhour&&curhour<=16){
            mViewBinding.tvGreetings.setText("下午好");
            mViewBinding.layoutHealthTree.setBackgroundResource(R.mipmap.bg_tree_morning);
        }else if(17<=curhour&&curhour<=18) {
            mViewBinding.tvGreetings.setText("傍晚好");
            mViewBinding.layoutHealthTree.setBackgroundResource(R.mipmap.bg_tree_evenfall);
        }else {
            mViewBinding.tvGreetings.setText("晚上好");
            mViewBinding.layoutHealthTree.setBackgroundResource(R.mipmap.bg_tree_night);
        }
        // The stored value is cast to int, so a missing entry gives member id 0.
        member_id = (int) SharedPreferencesUtil.getData(getActivity(), "MemberID", 0);
        token = "" + SharedPreferencesUtil.getData(getActivity(), "Token", "");

        //计划模块的更多
        mViewBinding.tvJihuaMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the plan list page and also saves "plan" as "1", which initView saves on
                // every setup as well.
                intent = new Intent();
                intent.setClass(getActivity(), BaseWebActivity.class);
                String web_url = "https://api.healthtree.example/Appcomm/GetAppMemHealthPlanLstToPage?Token=" + token + "&OSType=3";
                intent.putExtra("web_url", web_url);
                startActivity(intent);
                SharedPreferencesUtil.saveData(getActivity(), "plan", "1");
            }
        });
        //点击跳转到H5添加计划
        mViewBinding.tvAddJihuaBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the same page as the "more" link but leaves the "plan" value alone.
                intent = new Intent();
                intent.setClass(getActivity(), BaseWebActivity.class);
                String web_url = "https://api.healthtree.example/Appcomm/GetAppMemHealthPlanLstToPage?Token=" + token + "&OSType=3";
                intent.putExtra("web_url", web_url);
                startActivity(intent);
            }
        });

        //第一个计划图标
        mViewBinding.tvJihuaBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Picks the detail page by the first plan's PlanTypeID: 1, 2 and 3 each open a
                // different page, passing that plan's planMainID and memPlanID, and any other type
                // opens nothing. Example: type 2 opens the sport detail page for entry 0. This
                // button sits in jihuaLayout2, which the "944" load shows only when at least one
                // plan came back.
                intent = new Intent();

                //PlanTypeID计划分类 1=饮食计划 2=运动计划 3=护理计划
                if (mHealthPlanListBean.get(0).getPlanTypeID() == 1) {
                    intent.setClass(getActivity(), BaseWebActivity.class);
                    String web_url = "https://api.healthtree.example/Appcomm/GetAppHealthPlanDetail?Token=" + token + "&OSType=3&planMainID=" + mHealthPlanListBean.get(0).getPlanMainID()+"&memPlanID="+mHealthPlanListBean.get(0).getMemPlanID();
                    intent.putExtra("web_url", web_url);
                    startActivity(intent);
                }
                if (mHealthPlanListBean.get(0).getPlanTypeID() == 2) {
                    intent.setClass(getActivity(), BaseWebActivity.class);
                    String web_url = "https://api.healthtree.example/Appcomm/GetAppHealthPlanSportDetail?Token=" + token + "&OSType=3&planMainID=" + mHealthPlanListBean.get(0).getPlanMainID()+"&memPlanID="+mHealthPlanListBean.get(0).getMemPlanID();
                    intent.putExtra("web_url", web_url);
                    startActivity(intent);
                }
                if (mHealthPlanListBean.get(0).getPlanTypeID() == 3) {
                    intent.setClass(getActivity(), BaseWebActivity.class);
                    String web_url = "https://api.healthtree.example/Appcomm/GetAppHealthPlanNurseDetail?Token=" + token + "&OSType=3&planMainID=" + mHealthPlanListBean.get(0).getPlanMainID()+"&memPlanID="+mHealthPlanListBean.get(0).getMemPlanID();
                    intent.putExtra("web_url", web_url);
                    startActivity(intent);
                }
            }
        });
        //第二个计划图标
        mViewBinding.tvJihuaBtn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same routing as the first plan button but for entry 1; its card, jihuaLayout3,
                // is shown only when the list holds two or more plans.
                intent = new Intent();

                //PlanTypeID计划分类 1=饮食计划 2=运动计划 3=护理计划
                if (mHealthPlanListBean.get(1).getPlanTypeID() == 1) {
                    intent.setClass(getActivity(), BaseWebActivity.class);
                    String web_url = "https://api.healthtree.example/Appcomm/GetAppHealthPlanDetail?Token=" + token + "&OSType=3&planMainID=" + mHealthPlanListBean.get(1).getPlanMainID()+"&memPlanID="+mHealthPlanListBean.get(1).getMemPlanID();
                    intent.putExtra("web_url", web_url);
                    startActivity(intent);
                }
                if (mHealthPlanListBean.get(1).getPlanTypeID() == 2) {
                    intent.setClass(getActivity(), BaseWebActivity.class);
                    String web_url = "https://api.healthtree.example/Appcomm/GetAppHealthPlanSportDetail?Token=" + token + "&OSType=3&planMainID=" + mHealthPlanListBean.get(1).getPlanMainID()+"&memPlanID="+mHealthPlanListBean.get(1).getMemPlanID();
                    intent.putExtra("web_url", web_url);
                    startActivity(intent);
                }
                if (mHealthPlanListBean.get(1).getPlanTypeID() == 3) {
                    intent.setClass(getActivity(), BaseWebActivity.class);
                    String web_url = "https://api.healthtree.example/Appcomm/GetAppHealthPlanNurseDetail?Token=" + token + "&OSType=3&planMainID=" + mHealthPlanListBean.get(1).getPlanMainID()+"&memPlanID="+mHealthPlanListBean.get(1).getMemPlanID();
                    intent.putExtra("web_url", web_url);
                    startActivity(intent);
                }
            }
        });
        //第三个计划图标
        mViewBinding.tvJihuaBtn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same routing for entry 2; its card, jihuaLayout4, is shown only when the list
                // holds three or more plans.
                intent = new Intent();
                //PlanTypeID计划分类 1=饮食计划 2=运动计划 3=护理计划
                if (mHealthPlanListBean.get(2).getPlanTypeID() == 1) {
                    intent.setClass(getActivity(), BaseWebActivity.class);
                    String web_url = "https://api.healthtree.example/Appcomm/GetAppHealthPlanDetail?Token=" + token + "&OSType=3&planMainID=" + mHealthPlanListBean.get(2).getPlanMainID()+"&memPlanID="+mHealthPlanListBean.get(2).getMemPlanID();
                    intent.putExtra("web_url", web_url);
                    startActivity(intent);
                }
                if (mHealthPlanListBean.get(2).getPlanTypeID() == 2) {
                    intent.setClass(getActivity(), BaseWebActivity.class);
                    String web_url = "https://api.healthtree.example/Appcomm/GetAppHealthPlanSportDetail?Token=" + token + "&OSType=3&planMainID=" + mHealthPlanListBean.get(2).getPlanMainID()+"&memPlanID="+mHealthPlanListBean.get(2).getMemPlanID();
                    intent.putExtra("web_url", web_url);
                    startActivity(intent);
                }
                if (mHealthPlanListBean.get(2).getPlanTypeID() == 3) {
                    intent.setClass(getActivity(), BaseWebActivity.class);
                    String web_url = "https://api.healthtree.example/Appcomm/GetAppHealthPlanNurseDetail?Token=" + token + "&OSType=3&planMainID=" + mHealthPlanListBean.get(2).getPlanMainID()+"&memPlanID="+mHealthPlanListBean.get(2).getMemPlanID();
                    intent.putExtra("web_url", web_url);
                    startActivity(intent);
                }
            }
        });

        //话题模块
        mViewBinding.tvHuatiMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), TopicActivity.class));
            }
        });
        //健康任务
        mViewBinding.layoutGoHealth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), HealthTaskActivity.class));
            }
        });

        //健康树任务
        mViewBinding.rlTreeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Like every web page opened here, the page address carries the token and
                // OSType=3, and the address goes in under the "web_url" extra for BaseWebActivity.
                intent = new Intent(getActivity(), BaseWebActivity.class);
                String web_url = "https://api.healthtree.example/Appcomm/MemHealthTreeTop?Token=" + token + "&OSType=3";
                intent.putExtra("web_url", web_url);
                startActivity(intent);
            }
        });
        //x跑步任务
        mViewBinding.layoutXRun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(getActivity(), BaseWebActivity.class);
                String web_url = "https://api.healthtree.example/Appcomm/MemXRunRanking?Token=" + token + "&OSType=3";
                intent.putExtra("web_url", web_url);
                startActivity(intent);
            }
        });
        //x勋章任务
        mViewBinding.layoutXunzhang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(getActivity(), BaseWebActivity.class);
                String web_url = "https://api.healthtree.example/Appcomm/MemBadgeList?Token=" + token + "&OSType=3";
                intent.putExtra("web_url", web_url);
                startActivity(intent);
            }
        });
        //i康币
        mViewBinding.layoutKangbi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(getActivity(), BaseWebActivity.class);
                String web_url = "https://api.healthtree.example/Appcomm/MemKCurrency?Token=" + token + "&OSType=3";
                intent.putExtra("web_url", web_url);
                startActivity(intent);
            }
        });

        //运动计划
        mViewBinding.tvLikeSports.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Location permission is checked at runtime from API 23. The sports screen opens
                // only when permission is already granted, otherwise a request is made. Below API
                // 23 the sports screen opens at once.
                if (Build.VERSION.SDK_INT >= 23) {
                    boolean isAllGranted = PermissionUtils.checkLocationPermission(getContext());
                    if (!isAllGranted) {
                        // After asking for permission this handler stops; the sports screen opens
                        // only on a later tap once the check passes.
                        PermissionUtils.requestLocationPerm(getContext());
                    } else {
                        intent = new Intent(getActivity(), SportsActivity.class);
                        // planValue 100 is passed on both the API 23+ path and the older path, so
                        // the sports screen gets the same input either way.
                        intent.putExtra("planValue", 100);
                        startActivity(intent);
                    }
                } else {
                    intent = new Intent(getActivity(), SportsActivity.class);
                    intent.putExtra("planValue", 100);
                    startActivity(intent);
                }
            }
        });

        //情绪放松
        mViewBinding.tvTreeHealthlifeRelex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), MoodActivity.class));
            }
        });

        //闭目养神
        mViewBinding.tvTreeHealthlifeNature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), BeQuietActivity.class));
            }
        });

        //静心安眠
        mViewBinding.tvTreeHealthlifeQuiet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), QuietSilentActivity.class));
            }
        });

        //消息中心
        mViewBinding.rlTreeMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), MessageActivity.class));
            }
        });

        //饮水提醒
        mViewBinding.layoutDrinkingWater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(getActivity(), BaseWebActivity.class);
                String web_url = "https://api.healthtree.example/Appcomm/MemWater?Token=" + token + "&OSType=3";
                intent.putExtra("web_url", web_url);
                startActivity(intent);
            }
        });

        //久坐提醒
        mViewBinding.layoutSedentary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(getActivity(), BaseWebActivity.class);
                // Opens the sedentary reminder page and then records the change of jiuzuoType from
                // its starting 1 to 2.
                String web_url = "https://api.healthtree.example/Appcomm/MemBreak?Token=" + token + "&OSType=3";
                intent.putExtra("web_url", web_url);
                startActivity(intent);
                jiuzuoType=2;
            }
        });

        //服药提醒
        mViewBinding.layoutMedication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(getActivity(), BaseWebActivity.class);
                String web_url = "https://api.healthtree.example/Appcomm/MemMedicine?Token="+token+"&OSType=3";
                intent.putExtra("web_url", web_url);
                startActivity(intent);
            }
        });

        //更多健康自测
        mViewBinding.tvSelfMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent();
                // Unlike the other handlers, this one writes the web_url field rather than a
                // local.
                web_url = "https://api.healthtree.example/AppComm/HealthTestPage?Token="+token+"&OSType=3";
                intent.setClass(getActivity(), BaseWebActivity.class);
                intent.putExtra("web_url", web_url);
                startActivity(intent);
            }
        });

        // The adapter gets fixedLists itself, so refilling that list and calling
        // notifyDataSetChanged is enough to redraw the grid.
        healthSelfAdapter = new HealthSelfAdapter(getContext(), fixedLists);
        // The spacing decoration uses 2 columns, which matches the span count of the
        // GridLayoutManager set below; false is passed as its third argument.
        mViewBinding.recyHealthself.addItemDecoration(new GridSpacingItemDecoration(2,
                getResources().getDimensionPixelSize(R.dimen.rl_size_16px), false));
        mViewBinding.recyHealthself.setAdapter(healthSelfAdapter);
        mViewBinding.recyHealthself.setLayoutManager(new GridLayoutManager(getContext(), 2));

        // A tap on a grid cell passes its position straight to setCollect, which toggles that
        // cell's collect state on the server.
        healthSelfAdapter.setOnItemClickListener(new InterfaceListener() {
            @Override
            public void OnItemClick(int position) {
                super.OnItemClick(position);
                setCollect(position);
            }
        });

        // Both loads are started back to back, and each checks the network on its own. Only
        // loadData123 shows a loading dialog.
        loadData944();
        loadData123();
        SharedPreferencesUtil.saveData(getActivity(), "plan", "1");

    }

    /**
     * Sends a toggle request built from the tapped cell. CollectFlag is the opposite of its
     * current state: IsCollect 1 sends 0, and any other value sends 1. The sign string joins the
     * flag, member id and category id with "^". Example: member 42, category 7, IsCollect 1 gives
     * CollectFlag 0 and sign "0^42^7".
     */
    private void setCollect(int position) {
        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.addParam("MemberID", member_id);
        jsonBuilder.addParam("WikiID", fixedLists.get(position).getSetCategoryId());
        String sign = "";
        if (fixedLists.get(position).getIsCollect() == 1) {
            jsonBuilder.addParam("CollectFlag", 0);
            sign = "0^" + member_id + "^" + fixedLists.get(position).getSetCategoryId();
        } else {
            jsonBuilder.addParam("CollectFlag", 1);
            sign = "1^" + member_id + "^" + fixedLists.get(position).getSetCategoryId();
        }
        String json = GsonUtils.getParameterGson(getActivity(), jsonBuilder, sign);
        final SuccessInfo944.ResultBean.SelfSetListBean item = fixedLists.get(position);
        // The reply is parsed as SuccessInfo947. Local state changes only on status 200; any other
        // status or a failure leaves the cell as it was, without a toast.
        ReqeustUtis.getReqeustUtis().HttpReqeust(getActivity(), json, "949", new BaseCallBack() {
            @Override
            public void onFinisheds(int type) {

            }

            @Override
            public void success(Object data) {
                List<SuccessInfo947> successInfo = GsonHelper.jsonToBean(data.toString(), SuccessInfo947.class);
                if (successInfo.get(0).getBasis().getStatus() == 200) {
                    // The item is taken when the tap is made, so the toggle applies to the tapped
                    // item even if fixedLists is reloaded before the response arrives.
                    if (item.getIsCollect() == 1) {
                        item.setIsCollect(0);
                        // The shown count moves by one with the flag. Example: a collected cell
                        // with count 5 becomes uncollected with count 4.
                        item.setCollectCount(item.getCollectCount() - 1);
                    } else {
                        item.setIsCollect(1);
                        item.setCollectCount(item.getCollectCount() + 1);
                    }
                    healthSelfAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    /**
     * Returns at once with a network toast when there is no connection, so no request is sent. The
     * sign string is the member id alone, such as "42".
     */
    private void loadData944() {
        if (!HttpUtils.isNetWorkConnected(getActivity())) {
            TipsToast.gank(getActivity(), getResources().getString(R.string.network_err));
            return;
        }
        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.addParam("MemberID", member_id);
        String sign = "" + member_id;
        String json = GsonUtils.getParameterGson(getActivity(), jsonBuilder, sign);
        ReqeustUtis.getReqeustUtis().HttpReqeust(getActivity(), json, "944", new BaseCallBack() {
            @Override
            public void onFinisheds(int type) {
                // The overtime toast shows only when type equals 30000 and no result has been
                // parsed yet, so after one success later rounds stay silent.
                if (mResult944 == null && type == 30000) {
                    TipsToast.gank(getActivity(), getResources().getString(R.string.server_overtime));
                }
            }

            @Override
            public void success(Object data) {
                // mResultBean is taken before the status check, so it holds the last parsed result
                // even when the status is not 200.
                mResult944 = GsonHelper.jsonToBean(data.toString(), SuccessInfo944.class);
                mResultBean = mResult944.get(0).getResult();
                if (mResult944.get(0).getBasis().getStatus() == 200) {
                    // An empty current grade shows the "未点亮" label in place of a grade name.
                    if (TextUtils.isEmpty(mResultBean.getHealthData().getCurrentGrade())){
                        mViewBinding.tvXunzhang.setText("未点亮");
                    }else {
                        mViewBinding.tvXunzhang.setText(mResultBean.getHealthData().getCurrentGrade());
                    }
                    ImageLoaders.getInstance().displayImage(mResultBean.getHealthData().getGradeLogo(), mViewBinding.ivXunzhang);
                    //i币k值
                    mViewBinding.tvKizhi.setText(mResultBean.getHealthData().getKValue() + "k");

                    //排名数量
                    if (mResultBean.getHealthData().getRanking() > 100) {
                        mViewBinding.tvPaiming.setText("100+");
                    } else {
                        mViewBinding.tvPaiming.setText("" + mResultBean.getHealthData().getRanking());
                    }
                    //i康币数量
                    mViewBinding.tvKangbi.setText("" + mResultBean.getHealthData().getKCurrency());

                    //计步器
                    int stepNumber = mResultBean.getHealthData().getStepCount();
                    // Only a positive step count updates the progress view, with a sum count of
                    // 3000 and a position equal to the count (1500 steps sets position 1500.0). A
                    // count of 0 leaves the earlier values on screen.
                    if (stepNumber > 0) {
                        float stepf = Float.parseFloat(stepNumber+"");
                        mViewBinding.progressTreeStep.SetSumCount(3000);
                        mViewBinding.progressTreeStep.SetPosition(stepf);
                    }

                    //计划
                    mHealthPlanListBean = mResultBean.getHealthPlanList();
                    mHotTopicListBean = mResultBean.getHotTopicList();

                    // A null list leaves the plan cards untouched. An empty list shows only
                    // jihuaLayout1, the add-plan card. Otherwise jihuaLayout1 goes INVISIBLE,
                    // cards 2–4 are first set GONE, and one card is shown per entry up to three;
                    // later entries are not shown. Example: two plans show cards 2 and 3 and leave
                    // card 4 GONE.
                    if (mHealthPlanListBean != null) {
                        //如果无状态时 显示添加计划
                        if (mHealthPlanListBean == null || mHealthPlanListBean.size() == 0) {
                            mViewBinding.jihuaLayout1.setVisibility(View.VISIBLE);
                            mViewBinding.jihuaLayout2.setVisibility(View.INVISIBLE);
                            mViewBinding.jihuaLayout3.setVisibility(View.INVISIBLE);
                            mViewBinding.jihuaLayout4.setVisibility(View.INVISIBLE);
                        } else {
                            mViewBinding.jihuaLayout1.setVisibility(View.INVISIBLE);
                            mViewBinding.jihuaLayout2.setVisibility(View.GONE);
                            mViewBinding.jihuaLayout3.setVisibility(View.GONE);
                            mViewBinding.jihuaLayout4.setVisibility(View.GONE);
                            if (mHealthPlanListBean.size() > 0) {
                                mViewBinding.jihuaLayout2.setVisibility(View.VISIBLE);
                                // An empty PlanBGM falls back to the bg_yinshijihua resource;
                                // otherwise the image is loaded from the URL.
                                if (TextUtils.isEmpty(mHealthPlanListBean.get(0).getPlanBGM())){
                                    mViewBinding.ivJihuaBg2.setBackgroundResource(R.mipmap.bg_yinshijihua);
                                }else {
                                    ImageLoaders.getInstance().displayImage(mHealthPlanListBean.get(0).getPlanBGM(), mViewBinding.ivJihuaBg2);
                                }
                                xUtilsImageLoader.getXUtils().display2(mViewBinding.ivJihuaHead, mHealthPlanListBean.get(0).getPlanLogo());
                                mViewBinding.tvJihuaTitle.setText(mHealthPlanListBean.get(0).getPlanTitle());
                                mViewBinding.progressTreeJihua1.setProgress(mHealthPlanListBean.get(0).getPlanCompletePercent());
                                // IsCurrentComplete 1 labels the button "去查看"; any other value
                                // labels it "去完成". The click target is the same in both cases.
                                if (mHealthPlanListBean.get(0).getIsCurrentComplete() == 1) {
                                    mViewBinding.tvJihuaBtn.setText("去查看");
                                } else {
                                    mViewBinding.tvJihuaBtn.setText("去完成");
                                }

                            }
                            if (mHealthPlanListBean.size() > 1) {
                                mViewBinding.jihuaLayout3.setVisibility(View.VISIBLE);
                                if (TextUtils.isEmpty(mHealthPlanListBean.get(1).getPlanBGM())){
                                    mViewBinding.ivJihuaBg3.setBackgroundResource(R.mipmap.bg_yinshijihua);
                                }else {
                                    ImageLoaders.getInstance().displayImage(mHealthPlanListBean.get(1).getPlanBGM(), mViewBinding.ivJihuaBg3);
                                }
                                xUtilsImageLoader.getXUtils().display2(mViewBinding.ivJihuaHead3, mHealthPlanListBean.get(1).getPlanLogo());
                                mViewBinding.tvJihuaTitle3.setText(mHealthPlanListBean.get(1).getPlanTitle());
                                mViewBinding.progressTreeJihua3.setProgress(mHealthPlanListBean.get(1).getPlanCompletePercent());
                                if (mHealthPlanListBean.get(1).getIsCurrentComplete() == 1) {
                                    mViewBinding.tvJihuaBtn3.setText("去查看");
                                } else {
                                    mViewBinding.tvJihuaBtn3.setText("去完成");
                                }

                            }
                            if (mHealthPlanListBean.size() > 2) {
                                mViewBinding.jihuaLayout4.setVisibility(View.VISIBLE);
                                if (TextUtils.isEmpty(mHealthPlanListBean.get(2).getPlanBGM())){
                                    mViewBinding.ivJihuaBg4.setBackgroundResource(R.mipmap.bg_yinshijihua);
                                }else {
                                    ImageLoaders.getInstance().displayImage(mHealthPlanListBean.get(2).getPlanBGM(), mViewBinding.ivJihuaBg4);
                                }
                                xUtilsImageLoader.getXUtils().display2(mViewBinding.ivJihuaHead4, mHealthPlanListBean.get(2).getPlanLogo());
                                mViewBinding.tvJihuaTitle4.setText(mHealthPlanListBean.get(2).getPlanTitle());
                                mViewBinding.progressTreeJihua4.setProgress(mHealthPlanListBean.get(2).getPlanCompletePercent());
                                if (mHealthPlanListBean.get(2).getIsCurrentComplete() == 1) {
                                    mViewBinding.tvJihuaBtn4.setText("去查看");
                                } else {
                                    mViewBinding.tvJihuaBtn4.setText("去完成");
                                }

                            }

                        }
                    }


                    // A null or empty hot topic list leaves the topics from an earlier load on
                    // screen.
                    if (mHotTopicListBean != null && !mHotTopicListBean.isEmpty()) {
                        if (mHotTopicListBean.size() != 0) {
                            // Clears the topic views from an earlier load before adding, so
                            // repeated loads don't stack duplicate cards.
                            mViewBinding.lineTopic.removeAllViews();
                            for (int i = 0; i < mHotTopicListBean.size(); i++) {
                                // Inflated with no parent; the MATCH_PARENT layout params are
                                // given when the card is added below.
                                LinearLayout childLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.topic_item2, null);

                                // Hides the divider and the top and bottom sections of the shared
                                // item layout, and shows only the home-screen bottom section.
                                childLayout.findViewById(R.id.veiw_line).setVisibility(View.GONE);
                                childLayout.findViewById(R.id.re_top).setVisibility(View.GONE);
                                childLayout.findViewById(R.id.re_bottom).setVisibility(View.GONE);
                                childLayout.findViewById(R.id.re_home_bottom).setVisibility(View.VISIBLE);
                                // The index is captured, and the handler reads mHotTopicListBean
                                // when tapped, so it uses whatever list the field holds at that
                                // moment.
                                final int finalI = i;
                                childLayout.findViewById(R.id.layout_item2).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent();
                                        intent.putExtra("TopicID", mHotTopicListBean.get(finalI).getTopicID());
                                        intent.setClass(getActivity(), HealthTopicDetailsActivity.class);
                                        startActivity(intent);
                                    }
                                });
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.MATCH_PARENT);
                                mViewBinding.lineTopic.addView(childLayout, params);

                                // Fills the card after it has been added; this binds texts, the
                                // like button and the media for that topic.
                                setInfaterView(mHotTopicListBean.get(i), childLayout);

                            }
                        }
                    }
                    // A null or empty self-test list keeps the grid from the earlier load; a
                    // non-empty one replaces fixedLists wholesale.
                    selfSetLists = mResultBean.getSelfSetList();
                    if (selfSetLists != null) {
                        if (selfSetLists.size() > 0) {
                            fixedLists.clear();
                            fixedLists.addAll(selfSetLists);
                            healthSelfAdapter.notifyDataSetChanged();
                        }
                    }

                }
            }

            @Override
            public void failed(Object data) {
                // Shows a server error only while no result has ever been parsed; once one load
                // has succeeded, failures are silent.
                if (mResult944 == null || mResult944.size() == 0) {
                    TipsToast.gank(getActivity(), getResources().getString(R.string.server_err));
                }
            }
        });
    }
    /**
     * Fills one topic card. The type name is wrapped in "#" marks, the reply and praise counts are
     * shown as text, and the like icon is like for IsPraise 0 and like2 for any other value. The
     * media area shows an image strip for PublishFlag 1 with image URLs, a video thumbnail for
     * PublishFlag 2 with a video URL, and nothing otherwise.
     */
    private void setInfaterView(SuccessInfo944.ResultBean.HotTopicListBean hotTopicListBean, LinearLayout itemView) {
        TextView tv_topic_biaoqian = (TextView) itemView.findViewById(R.id.tv_topic_biaoqian);
        TextView tv_topic_item2_content = (TextView) itemView.findViewById(R.id.tv_topic_item2_content);
        TextView tv_bttomitem_topic_dianzan = (TextView) itemView.findViewById(R.id.tv_bttomitem_topic_dianzan);
        TextView tv_bttomitem_topic_pinlun = (TextView) itemView.findViewById(R.id.tv_bttomitem_topic_pinlun);
        TextView tv_bttomitem_topic_time = (TextView) itemView.findViewById(R.id.tv_bttomitem_topic_time);
        ImageView videoview = (ImageView) itemView.findViewById(R.id.video_view);
        ImageView view1 = (ImageView) itemView.findViewById(R.id.video_start);
        View re_video = itemView.findViewById(R.id.re_video);
        LinearLayout line_imagers = (LinearLayout) itemView.findViewById(R.id.line_imagers);
        tv_topic_biaoqian.setText("#" + hotTopicListBean.getTopicTypeName() + "#");
        tv_topic_item2_content.setText(hotTopicListBean.getTopicContent());
        tv_bttomitem_topic_pinlun.setText(hotTopicListBean.getReplyScount() + "");
        tv_bttomitem_topic_dianzan.setText(hotTopicListBean.getPraiseScount() + "");
        // The creation time is passed to DateUtil.longToString, which turns it into the shown date
        // text.
        tv_bttomitem_topic_time.setText(DateUtil.longToString(hotTopicListBean.getCreateTime()));
        if (hotTopicListBean.getIsPraise() == 0) {
            DrawableImager.getDrawableImager(getContext()).setImager(DrawableImager.Orientation.Left, tv_bttomitem_topic_dianzan, R.mipmap.like);
        } else {
            DrawableImager.getDrawableImager(getContext()).setImager(DrawableImager.Orientation.Left, tv_bttomitem_topic_dianzan, R.mipmap.like2);
        }
        // The bean is read on each tap, so once load904 has set IsPraise to 1 a further tap gives
        // the "already liked" toast instead of another request. TypeId 1 is sent for topic likes.
        tv_bttomitem_topic_dianzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hotTopicListBean.getIsPraise() == 1) {
                    com.evvezo.client.utils.TipsToast.gank("您已经赞过！");
                } else {
                    load904(tv_bttomitem_topic_dianzan, hotTopicListBean, 1);
                }
            }
        });
        if (hotTopicListBean.getPublishFlag() == 1 && !TextUtils.isEmpty(hotTopicListBean.getTopicImgUrl())) {
            re_video.setVisibility(View.GONE);
            line_imagers.setVisibility(View.VISIBLE);
            setLineImagers(line_imagers, hotTopicListBean.getTopicImgUrl());

        } else if (hotTopicListBean.getPublishFlag() == 2 && !TextUtils.isEmpty(hotTopicListBean.getTopicVideoUrl())) {
            re_video.setVisibility(View.VISIBLE);
            line_imagers.setVisibility(View.GONE);
            // The Glide wrapper loads the video URL into an ImageView as the card's still picture;
            // tapping the area opens the play dialog with that URL.
            GlidePackaging.getGlidePackaging().loadUri(getContext(), hotTopicListBean.getTopicVideoUrl(), videoview);
            re_video.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtil.getDialogUtil().showVideoPlay_Dialog(getActivity(), Uri.parse(hotTopicListBean.getTopicVideoUrl()), true);
                }
            });
        } else {
            re_video.setVisibility(View.GONE);
            line_imagers.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the strip and splits the URL string on a literal "|"; the bar is escaped because
     * split takes a regex, where a bare "|" means alternation. Example: "a.jpg|b.jpg|c.jpg" gives
     * three images. Each image is rl_size_209px wide and full height, and only the first two get a
     * right margin of rl_size_3px, so three images have gaps only between them.
     */
    private void setLineImagers(LinearLayout line_imagers, String topicImgUrl) {
        line_imagers.removeAllViews();
        String[] split = topicImgUrl.split("\\|");
        for (int i = 0; i < split.length; i++) {
            ImageView imageView = new ImageView(getContext());
            GlidePackaging.getGlidePackaging().loadUri(getContext(), split[i], imageView);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(getActivity().getResources().getDimensionPixelSize(R.dimen.rl_size_209px), ViewGroup.LayoutParams.MATCH_PARENT);
            if (i == 0 || i == 1) {
                layoutParams.setMargins(0, 0, getActivity().getResources().getDimensionPixelSize(R.dimen.rl_size_3px), 0);
            }
            imageView.setLayoutParams(layoutParams);
            line_imagers.addView(imageView);
            final int finalI = i;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog gets the whole split array and the tapped index, so it can start
                    // at the tapped picture and page through the rest.
                    DialogUtil.getDialogUtil().showPicture_Dialog(getActivity(), split, finalI, true);
                }
            });
        }
    }

    /**
     * Sends a like through HealthDemandDao.request904, with the sign built as member, topic id and
     * type joined by "^". Example: member 42, topic 15, type 1 gives "42^15^1". The parameters are
     * built with the app's own GsonUtils rather than the shared library one used by the other
     * requests.
     */
    public void load904(View view, SuccessInfo944.ResultBean.HotTopicListBean hotTopicListBean, int TypeId) {
        // The view is disabled while the request runs so repeated taps don't send more likes. It
        // is re-enabled when the reply arrives or the request fails.
        view.setEnabled(false);
        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.addParam("MemberID", member_id);
        jsonBuilder.addParam("ReplyID", hotTopicListBean.getTopicID());
        jsonBuilder.addParam("TypeID", TypeId);
        String sign = member_id + "^" + hotTopicListBean.getTopicID() + "^" + TypeId;
        String json = com.evvezo.client.utils.GsonUtils.getParameterGson(getActivity(), jsonBuilder, sign);
        HealthDemandDao.request904(json, new BaseCallBack() {
            @Override
            public void success(Object data) {
                // The reply arrives already as a list of PublicBean and is cast, not parsed from
                // JSON the way the other callbacks do.
                List<PublicBean> publicBeans = (List<PublicBean>) data;
                PublicBean.BasisBean basis = publicBeans.get(0).getBasis();
                if (basis.getStatus() == 200) {
                    view.setEnabled(true);
                    // Shows a red "+1" mark over the liked view as feedback once the server
                    // accepts the like.
                    GoodView mGoodView = new GoodView(getActivity());
                    mGoodView.setTextColor(Color.RED);
                    mGoodView.setText("+1");
                    mGoodView.show(view);
                    // The bean takes the like, so a second tap gives the "already liked" toast.
                    // A praise count of 7 shows "8", not "71".
                    hotTopicListBean.setIsPraise(1);
                    hotTopicListBean.setPraiseScount(hotTopicListBean.getPraiseScount() + 1);
                    DrawableImager.getDrawableImager(getContext()).setImager(DrawableImager.Orientation.Left, (TextView) view, R.mipmap.like2);
                    ((TextView) view).setText(hotTopicListBean.getPraiseScount() + "");
                } else {
                    view.setEnabled(true);
                }
            }

            @Override
            public void failed(Object data) {
                view.setEnabled(true);
            }

            @Override
            public void onFinisheds(int type) {
            }
        });
    }

    /**
     * 获取未读消息数量
     */
    protected void loadData123() {
        if (!HttpUtils.isNetWorkConnected(getActivity())) {
            TipsToast.gank(getActivity(), getResources().getString(R.string.network_err));
            return;
        }
        UIHelper.showDialogForLoading(getActivity(), "加载中...", true);
        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.addParam("MemberID", member_id);
        String sign = "" + member_id;
        String json = GsonUtils.getParameterGson(getActivity(), jsonBuilder, sign);
        ReqeustUtis.getReqeustUtis().HttpReqeust(getActivity(), json, "123", new BaseCallBack() {
            @Override
            public void onFinisheds(int type) {
                if (mResult123 == null && type == 30000) {
                    TipsToast.gank(getActivity(), getResources().getString(R.string.server_overtime));
                }
                UIHelper.hideDialogForLoading();
            }

            @Override
            public void success(Object data) {
                mResult123 = GsonHelper.jsonToBean(data.toString(), SuccessInfo123.class);
                if (mResult123.get(0).getBasis().getStatus() == 200) {
                    // A positive count shows the badge with the number, and above 99 the text is
                    // then replaced with "99+". Example: 150 first sets "150" and then "99+"; 0
                    // hides the badge.
                    int noread = mResult123.get(0).getResult().getMemNoReadCount();
                    if (noread > 0) {
                        mViewBinding.tvMessageNumber.setVisibility(View.VISIBLE);
                        mViewBinding.tvMessageNumber.setText(noread + "");
                    } else {
                        mViewBinding.tvMessageNumber.setVisibility(View.GONE);
                    }
                    if (noread > 99) {
                        mViewBinding.tvMessageNumber.setText("99+");
                    }


                } else {
                    // Unlike the "944" load, a non-200 status here gives a server error toast.
                    TipsToast.gank(getActivity(), getResources().getString(R.string.server_err));
                }
                UIHelper.hideDialogForLoading();
            }

            @Override
            public void failed(Object data) {
                // The failure toast shows only while no result has ever been parsed, like the
                // "944" failure path.
                if (mResult123 == null || mResult123.size() == 0) {
                    TipsToast.gank(getActivity(), getResources().getString(R.string.server_err));
                }
                UIHelper.hideDialogForLoading();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        String sss = "" + SharedPreferencesUtil.getData(getActivity(), "TREE_REFRESH","");
        if (sss.equals("tree")) {
            System.out.println("---------------健康树触发刷新");
            loadData944();
            SharedPreferencesUtil.saveData(getActivity(), "TREE_REFRESH", "");
        }
        if(sss.equals("Message")){
            System.out.println("---------------健康树消息触发刷新");
            loadData123();
            SharedPreferencesUtil.saveData(getActivity(), "TREE_REFRESH", "");
        }
    }

}
