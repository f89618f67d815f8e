/*
 * Shows a finished workout: summary values and a time window come from the launching Intent, the
 * labels are filled in, and the Baidu trace service is asked for the logged-in entity's track in
 * that window. The listener collects the track page by page, 5000 points per page, into
 * trackPoints and draws them once the last page arrives. init reads sportType, the times and the
 * login name that findViews stores, so it relies on findViews having run first. The share button
 * either opens SportsShareActivity or saves a map snapshot joined with the bottom stats panel and
 * opens the share dialog.
 */
package com.evvezo.client.activity.newSoprt;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.baidu.trace.api.track.DistanceResponse;
import com.baidu.trace.api.track.HistoryTrackRequest;
import com.baidu.trace.api.track.HistoryTrackResponse;
import com.baidu.trace.api.track.LatestPointResponse;
import com.baidu.trace.api.track.OnTrackListener;
import com.baidu.trace.api.track.SupplementMode;
import com.baidu.trace.api.track.TrackPoint;
import com.baidu.trace.model.CoordType;
import com.baidu.trace.model.ProcessOption;
import com.baidu.trace.model.SortType;
import com.baidu.trace.model.TransportMode;
import com.example.baseinstallation.utils.ScreenShot;
import com.example.baseinstallation.utils.ViewUtil;
import com.example.baseinstallation.utils.share.SharedUtils;
import com.evvezo.client.BaseApplication;
import com.evvezo.client.R;
import com.evvezo.client.base.BaseActivity;
import com.evvezo.client.utils.BitmapUtil;
import com.evvezo.client.utils.CommonUtil;
import com.evvezo.client.utils.JointBitmapView;
import com.evvezo.client.utils.MapUtil;
import com.evvezo.client.utils.SharedPreferencesUtil;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 运动轨迹图
 * 
 * @class com.evvezo.client.activity.newSoprt.TrackDiagramActivity
 */
public class TrackDiagramActivity extends BaseActivity implements
		CompoundButton.OnCheckedChangeListener, BaiduMap.OnMarkerClickListener {

	/**
	 * Set in init; supplies initRequest, the trace client mClient and the initial map center.
	 */
	private BaseApplication trackApp = null;

	private ViewUtil viewUtil = null;

	private TextView tv_kaluli;// 卡路里
	private TextView tv_peisu;// 配速
	private TextView tv_zong_shijian;// 总时间
	private TextView tv_kilometer, tv_running_icon, tv_riding_icon;
	private Button btn_share;
	private View layout_gprs;
	private ImageView iv_top_button;
	private String td_kaluli, td_peisu, td_zongjuli, td_zongshijian;// 轨迹返回数据

	/**
	 * 地图工具类
	 */
	private MapUtil mapUtil = null;
	/**
	 * 历史轨迹查询请求
	 */
	private HistoryTrackRequest historyTrackRequest = new HistoryTrackRequest();
	/**
	 * 轨迹监听器
	 */
	private OnTrackListener mTrackListener = null;
	/**
	 * 轨迹点集合
	 */
	private List<LatLng> trackPoints = new ArrayList<LatLng>();
	/**
	 * Used as the entity name of every history query; concatenating with "" turns the stored
	 * object into a String.
	 */
	private String myLoginName;

	/**
	 * 排序方式
	 */
	private SortType sortType = SortType.asc;
	/**
	 * 起始时间当前页，默认为1,设置该条件后pageSize条件才生效
	 */
	private int pageIndex = 1;

	/**
	 * 运动类型，3表示骑行
	 */
	private int sportType = 2;

	/**
	 * Set to false when a query succeeds but reports zero points.
	 */
	private boolean TRACK_TYPE = true;
	/**
	 * Epoch values parsed from string extras and passed as the query window.
	 */
	private long start_Time, end_Time;
	/**
	 * A value of 1 sends the share button to SportsShareActivity instead of the snapshot share.
	 */
	private int mShareType;
	/**
	 * Rendered into a bitmap and appended under the map snapshot when sharing.
	 */
	private LinearLayout mLayoutTracingBottom;

	@Override
	protected int setViewId() {
		return R.layout.activity_sport_guiji;
	}

	@Override
	protected void findViews() {
		myLoginName = "" + SharedPreferencesUtil.getData("LOGIN_NAME", "");
		btn_share = (Button) findViewById(R.id.btn_share);
		layout_gprs = findViewById(R.id.layout_gprs);
		iv_top_button = (ImageView) findViewById(R.id.iv_top_button);
		tv_kilometer = (TextView) findViewById(R.id.tv_kilometer);
		tv_zong_shijian = (TextView) findViewById(R.id.tv_zong_shijian);
		tv_peisu = (TextView) findViewById(R.id.tv_peisu);
		tv_kaluli = (TextView) findViewById(R.id.tv_kaluli);
		tv_running_icon = (TextView) findViewById(R.id.tv_running_icon);
		tv_riding_icon = (TextView) findViewById(R.id.tv_riding_icon);
		btn_share.setOnClickListener(this);
		iv_top_button.setOnClickListener(this);
		layout_gprs.setOnClickListener(this);
		Intent intent = getIntent();
		sportType = intent.getIntExtra("SPORT_TYPE", 2);// 运动类型
		// Long.parseLong throws NumberFormatException if either time extra is absent or not
		// numeric.
		start_Time = Long.parseLong(intent.getStringExtra("START_TIME"));
		end_Time = Long.parseLong(intent.getStringExtra("END_TIME"));
		td_zongjuli = intent.getStringExtra("ZONGJULI");
		td_zongshijian = intent.getStringExtra("ZONGSHIJIAN");
		td_peisu = intent.getStringExtra("PEISU");
		td_kaluli = intent.getStringExtra("KALULIS");
		mShareType = intent.getIntExtra("SHARE_TYPE", 0);
		// 底部页面
		mLayoutTracingBottom = (LinearLayout) findViewById(R.id.layout_tracing_bottom);
		tv_kilometer.setText(td_zongjuli);
		tv_zong_shijian.setText(td_zongshijian);
		tv_kaluli.setText(td_kaluli);
		// A null or empty pace is shown as the zero placeholder rather than left blank.
		if (TextUtils.isEmpty(td_peisu)) {
			tv_peisu.setText("00'00\"");
		} else {
			tv_peisu.setText(td_peisu);
		}

		// Only 2 shows the running icon; any other value, such as 3 for riding, shows the riding
		// icon.
		if (sportType == 2) {
			tv_running_icon.setVisibility(View.VISIBLE);
			tv_riding_icon.setVisibility(View.INVISIBLE);
		} else {
			tv_running_icon.setVisibility(View.INVISIBLE);
			tv_riding_icon.setVisibility(View.VISIBLE);
		}

	}

	@Override
	protected void initEvent(View v) {
		switch (v.getId()) {
		case R.id.iv_top_button:
			finish();

			break;
		case R.id.btn_share:

			// The running type 2 is passed on as 2 and every other sport type as 3.
			if (mShareType == 1) {
				int manageID = getIntent().getIntExtra("StepManageID", 0);
				int shareType = 2;
				if (sportType != 2)
					shareType = 3;

				Intent intent = new Intent(this, SportsShareActivity.class);
				intent.putExtra("SPORT_TYPE", shareType);
				intent.putExtra("StepManageID", manageID);
				startActivity(intent);

				// Returning here skips ShareSports, so no snapshot is taken on this path.
				return;
			}
			ShareSports();

			break;
		case R.id.layout_gprs:

			break;

		default:
			break;
		}
	}

	/**
	 * Builds the share image asynchronously when the map exists, otherwise shares a screenshot of
	 * the activity straight away.
	 */
	public void ShareSports() {
		BaiduMap baiduMap = mapUtil.baiduMap;
		if (baiduMap != null) {
			// The timestamp gives each share its own file name, so earlier images are not
			// overwritten.
			final String path = "/sdcard/xiekan/"
					+ System.currentTimeMillis() + ".jpg";
			if (baiduMap != null) {
				// The snapshot arrives later on a callback; the file is written and the share
				// dialog opened only inside it.
				baiduMap.snapshot(new BaiduMap.SnapshotReadyCallback() {

					@Override
					public void onSnapshotReady(Bitmap bitmap) {
						FileOutputStream out;
						try {
							// The bottom panel is turned into a bitmap and joined to the map
							// bitmap before the result is written as JPEG at quality 90.
							Bitmap bp = JointBitmapView.getBitmap(
									TrackDiagramActivity.this,
									mLayoutTracingBottom, path);

							Bitmap bitmaps = JointBitmapView.newBitmap(bitmap,
									bp);
							out = new FileOutputStream(path);
							if (out != null) {
								bitmaps.compress(Bitmap.CompressFormat.JPEG, 90, out);
								out.close();
							}

							// The share button is shown again when the dialog reports onShared and
							// hidden after onSharedSuccess.
							SharedUtils.getSharedUtils(TrackDiagramActivity.this)
									.showShare(TrackDiagramActivity.this, path, new SharedUtils.ShareCompleted() {

										@Override
										public void onShared() {
											btn_share.setVisibility(View.VISIBLE);

										}

										@Override
										public void onSharedSuccess() {
											btn_share
													.setVisibility(View.INVISIBLE);
										}
									});
							// Stored only after the image was written and the dialog opened; an
							// exception in the steps above skips it.
							SharedPreferencesUtil.saveData("TRIGGER_THE_ANIMATION",
									"CHUFA_ANIMATION");
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						} catch (IOException e) {
							e.printStackTrace();
						} catch (Exception e) {
							e.printStackTrace();
						}

					}
				});

			}
		} else {
			// Fallback without a map: the screenshot of the activity is shared instead, with the
			// same button handling and flag.
			SharedUtils.getSharedUtils(TrackDiagramActivity.this).showShare(TrackDiagramActivity.this, ScreenShot.getScreenShot().shoot(this),
					new SharedUtils.ShareCompleted() {

						@Override
						public void onShared() {
							btn_share.setVisibility(View.VISIBLE);
						}

						@Override
						public void onSharedSuccess() {
							btn_share.setVisibility(View.INVISIBLE);
						}
					});
			SharedPreferencesUtil.saveData("TRIGGER_THE_ANIMATION",
					"CHUFA_ANIMATION");
		}
	}

	@Override
	protected void init() {
		trackApp = (BaseApplication) getApplicationContext();
		BitmapUtil.init();
		viewUtil = new ViewUtil();
		mapUtil = MapUtil.getInstance();
		mapUtil.init((MapView) findViewById(R.id.track_query_mapView));
		mapUtil.baiduMap.setOnMarkerClickListener(this);
		mapUtil.setCenter(trackApp);
		// The listener must exist before queryHistoryTrack, which passes mTrackListener to the
		// client.
		initListener();

		// Starting from an empty list at page 1 keeps points from an earlier load from mixing into
		// this track.
		trackPoints.clear();
		pageIndex = 1;
		// 轨迹纠偏选项
		ProcessOption processOption = new ProcessOption();
		// Sets the mileage error radius for track correction to 15.
		processOption.setRadiusThreshold(15);// 设置里程误差
		// Sport type 3 is corrected as riding; every other type is corrected as walking.
		if (sportType == 3) {
			processOption.setTransportMode(TransportMode.riding);
		} else {
			processOption.setTransportMode(TransportMode.walking);
		}

		processOption.setNeedDenoise(true);
		processOption.setNeedVacuate(true);
		processOption.setNeedMapMatch(true);
		historyTrackRequest.setProcessOption(processOption);
		// 补偿选项
		historyTrackRequest.setSupplementMode(SupplementMode.no_supplement);
		// 排序方式
		sortType = SortType.asc;
		historyTrackRequest.setSortType(sortType);
		// 返回坐标类型
		historyTrackRequest.setCoordTypeOutput(CoordType.bd09ll);
		// Asks the service for the corrected track, using the denoise, vacuate and map-match
		// options set above.
		historyTrackRequest.setProcessed(true);
		queryHistoryTrack();
	}

	@Override
	protected void loadData() {

	}

	/**
	 * Each call runs initRequest and then sets the entity, window and current pageIndex again, so
	 * the fields set here are the ones used for every page.
	 */
	private void queryHistoryTrack() {
		// 初始化请求
		trackApp.initRequest(historyTrackRequest);
		historyTrackRequest.setEntityName(myLoginName);
		System.out.println("轨迹查询开始时间：" + start_Time + "结束时间：" + end_Time);
		historyTrackRequest.setStartTime(start_Time);// 开始时间
		historyTrackRequest.setEndTime(end_Time);// 结束时间
		historyTrackRequest.setPageIndex(pageIndex);// 分页索引
		// The page size must stay equal to the 5000 in the listener's paging check, or pages would
		// be skipped or requested twice.
		historyTrackRequest.setPageSize(5000);// 设置分页大小
		// 查询历史轨迹
		trackApp.mClient.queryHistoryTrack(historyTrackRequest, mTrackListener);
	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		// Returning false leaves marker clicks to the map's default handling.
		return false;
	}

	private void initListener() {
		mTrackListener = new OnTrackListener() {

			// 历史轨迹回调
			@Override
			public void onHistoryTrackCallback(HistoryTrackResponse response) {
				// trackPoints is null after onDestroy, so a callback arriving late does nothing.
				if (null == trackPoints) {
					return;
				}
				int total = response.getTotal();
				// On an error status only the message is shown, but the paging check below still
				// runs.
				if (0 != response.getStatus()) {
					viewUtil.showToast(TrackDiagramActivity.this,
							response.getMessage());
				} else if (0 == total) {
					viewUtil.showToast(TrackDiagramActivity.this,
							getString(R.string.no_track_data));

					TRACK_TYPE = false;
				} else {

					List<TrackPoint> points = response.getTrackPoints();

					if (null != points) {
						for (TrackPoint trackPoint : points) {

							// Points at zero latitude and longitude are dropped; the rest are
							// converted to map coordinates and added to the list.
							if (!CommonUtil.isZeroPoint(trackPoint
									.getLocation().getLatitude(), trackPoint
									.getLocation().getLongitude())) {
								trackPoints.add(MapUtil
										.convertTrace2Map(trackPoint
												.getLocation()));
							}
						}
					}
				}
				// 还有未取完的分页时继续查询下一页
				if (total > pageIndex * 5000) {
					// Points from all pages add up in trackPoints. Example with a total of 12000:
					// 12000 > 5000 asks for page 2, 12000 > 10000 asks for page 3, 12000 > 15000
					// fails, and the track is drawn.
					historyTrackRequest.setPageIndex(++pageIndex);
					queryHistoryTrack();
					return;
				}
				// Drawn once, after the last page, using the ascending order the request asked
				// for.
				mapUtil.drawHistoryTrack(trackPoints, sortType);

			}

			@Override
			public void onDistanceCallback(DistanceResponse response) {
				// Distance and latest-point results are left to the default handling of
				// OnTrackListener.
				super.onDistanceCallback(response);
			}

			@Override
			public void onLatestPointCallback(LatestPointResponse response) {
				super.onLatestPointCallback(response);
			}

		};
	}

	@Override
	public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

	}

	@Override
	protected void onResume() {
		super.onResume();
		// 在activity执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
		mapUtil.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// 在activity执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
		mapUtil.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clearing and then nulling the list makes later history callbacks return at their null
		// check.
		if (null != trackPoints)
			trackPoints.clear();
		trackPoints = null;
		mapUtil.clear();
	}


}
