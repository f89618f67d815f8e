/*
 * Collects the app's shared constants in one class: integer codes for message sources, order
 * indexes, payment kinds and chat types; string keys under which values are stored or passed;
 * request codes written as strings of digits; and server addresses and local path fragments. Every
 * member is public static final and the class declares no methods, so other code reads the values
 * directly and nothing here changes at run time. Most key strings repeat their field name, but
 * some differ in casing or wording, so code must go through the field rather than retype the text.
 * Addresses and paths are built by plain concatenation, which depends on where each piece puts its
 * slashes.
 */
package com.example.baseinstallation.common;

/**
 * Declares no constructor, so the default public one exists, but an instance carries nothing;
 * members are reached as Constant.NAME.
 */
public class Constant {

	/**
	 * The three codes 0, 1 and 2 are distinct, so a single switch or comparison can tell a client
	 * message, a server message and a network request apart; a new code must take an unused
	 * number.
	 */
	public static final int MSG_FROM_CLIENT=0;//客户端发来
	public static final int MSG_FROM_SERVER=1;//服务器端发来
	public static final int REQUEST_SERVER=2;//请求网络

	/**
	 * 添加设备的时间
	 */
	public static final String START_TIME="START_TIME";
	/**
	 * 结束时间
	 */
	public static final String END_TIME="END_TIME";
	/**
	 * 代表咱们四个模块在list中的index
	 * 1:教育/医疗（数据在news中）
	 * 2:体检
	 * 3:动动派/运动大数据
	 * 4:互动派/每日计划
	 */
	public static final int MEDICAL_ORDER=1;
	/**
	 * MEDICAL_ORDER and PHYSCAL_ORDER, 1 and 2, are the only order indexes declared in this class.
	 */
	public static final int PHYSCAL_ORDER=2;
	/**
	 * 支付方式
	 */
	public static final int WEIXING=2;
	/**
	 * ZHIFUBAO is 1 and WEIXING is 2, so code that compares a payment type must use these fields,
	 * not the order in which they are declared.
	 */
	public static final int ZHIFUBAO=1;
//	代表的是从者专注的activity进入到专注画面
	public static final String CHUFA_ANIMATION="CHUFA_ANIMATION";
//	用天有步数的平台内容
public static final String BUSHU="BUSHU";
/**
 * Key strings are matched as exact, case-sensitive text, so BUSHU and KALULIS only match lookups
 * made with precisely the same characters.
 */
public static final String KALULIS="KALULIS";
	//	代表的是从者专注的activity触发动画开关
	public static final String TRIGGER_THE_ANIMATION="TRIGGER_THE_ANIMATION";
//	代表的是上传当前log日志
	public static final String ERROR_SIZE="ERROR_SIZE";
//	代表的是测试标识Measurestlye
	public static final String MeasureStlye="MeasureStlye";
	/**
	 * MeasureStlye and MeasuressType hold different text, so a value put under one key is not
	 * found under the other.
	 */
	public static final String MeasuressType="MeasuressType";
//	代表的是测试时长
	public static final String TESTTIME="TESTTIME";
	/**
	 * 专注画面结束之后返回专注首页
	 */
	public static final String BT_SKIP="BT_SKIP";
	public static final String Bluethoothname="Bluethoothname";
	public static final String MUSICTYPE="MUSICTYPE";
	/**
	 * 血压血糖类型 0表示量血压，1表示量血糖
	 */
	public static final String XUETAMG_TYPE="XUETAMG_TYPE";
	/**
	 * 跳转到公告url
	 */
	public static final String ADVERTISING_URL = "ADVERTISING_URL";
	/**
	 * Unlike most keys here, WEB_URL, SERVICE_ID and SERVICE_NAME hold lower-case text that
	 * differs from the field name, e.g. SERVICE_ID is "service_id"; code that reads or writes
	 * these values must use the fields to get the text right.
	 */
	public static final String WEB_URL = "web_url";
	public static final String SERVICE_ID="service_id";
	public static final String SERVICE_NAME = "service_name";
	/**
	 * URL标题
	 */
	public static final String URL_TITLE = "URL_TITLE";
//	当在健康分提交页面弹框的时候，
	public static final String JPush_Static="JPush_Static";
//	崩溃日志上传地址
	public static final String CRASHHANDLER = "https://api.careapp.example/V17//UploadPath/UploadErrorText";
//	代表的是今日子项参数
	public static final String PROJECT_TITLE="PROJECT_TITLE";
	//	代表的是今日子项参数
	public static final String PROJECT_VALUE="PROJECT_VALUE";
	//	代表的是今日子项参数
	public static final String PROJECT_VALUE1="PROJECT_VALUE1";
	//	代表的是今日子项参数
	public static final String PROJECT_VALUE2="PROJECT_VALUE2";
	//	代表的是今日供热挂号点弹框
	public static final String ISSUEID="ISSUEID";
	//	代表的是今日发热挂号点弹框
	public static final String ISSUEID1="ISSUEID1";
	//	代表的是今日发热挂号点弹框
	public static final String ISSUEID2="ISSUEID2";
	//	代表的是关闭弹框跳转页面
	public static final String ISSUEID3="ISSUEID3";
	//	代表的是病历号
	public static final String RECORD_NO="RecordNo";
	/**
	 * KALULI and the earlier KALULIS differ only by the final letter, so they are two separate
	 * keys.
	 */
	public static final String KALULI="KALULI";
	//	代表的是今日项目描述
	public static final String PROJECT_MIAOSHU="PROJECT_MIAOSHU";
	//	代表的是今日子项参数
	public static final String PLAN="plan";
	/**
	 * PLAN_COMPLETE holds its own text "plan_complete" and is a separate key from PLAN's "plan",
	 * not something derived from it.
	 */
	public static final String PLAN_COMPLETE="plan_complete";
	public static final String PROGRAM_LIST="PROGRAM_LIST";
//	代表的是新闻类别
	public static final String NEWS_LIST="NEWS_LIST";
	public static final String TOPIC_LIST="TOPIC_LIST";
//	代表运动类型
	public static final String SPORT_TYPE="SPORT_TYPE";
	/**
	 * 运动新闻
	 */
	public static final String SPORT_NEWS="SPORT_NEWS";
//	动动派弹框使用
	public static final String BIRTHDAY="Birthday";
	/**
	 * BIRTHDAY, AGE and the keys below them use mixed-case text such as "Birthday" and "MemberID",
	 * which matches only the same casing.
	 */
	public static final String AGE="Age";
//	动动派弹框使用
	public static final String COMMECT_DATE="Comment_date";
	//	动动派弹框使用
	public static final String MEMBER_ID="MemberID";
	//	动动派弹框使用
	public static final String WATER="water";
	//	动动派弹框使用
	public static final String STEP="Step";
	//	动动派弹框使用
	public static final String EXERCISE="Exercise";
	public static final String EAT="Eat";
	public static final String CHECK_UPDATE_TIP_TIME="CHECK_UPDATE_TIP_TIME";
	public static final String CHECK_UPDATE_TIP_HOUR="CHECK_UPDATE_TIP_HOUR";


	//	动动派弹框使用
	public static final String HEIGHT="Height";

	public static final String HEADIMG="HeadImg";

	public static final String WEIGHT="Weight";

	public static final String NICKNAME="NickName";
	public static final String SEXID="SexID";
	//	动动派弹框使用
	public static final String COLLECT="Collect";
	public static final String RANKING="RANKING";
//	动动派弹框使用
	public static final String NAME="Name";
	//	动动派弹框使用
	public static final String BG="\u8840\u7cd6";
	//	动动派弹框使用
	public static final String BP="\u8840\u538b";
	public static final String Mood="Mood";
	//	动动派弹框使用
	public static final String BF_004="\u8840\u8102";
	public static final String DRINK="Drink";
	//	动动派弹框使用
	public static final String EXAMINE="Examine";
//	动动派弹框使用
	public static final String LICHENG="LICHENG";
//	动动派弹框使用
	public static final String ZONGSHIJIAN="ZONGSHIJIAN";
//	动动派弹框使用
	public static final String ZONGJULI="ZONGJULI";
//	动动派弹框使用
	public static final String RECORDID="RecordID";
	public static final String BUCHUDA_ANIMATION="BUCHUDA_ANIMATION";
//	体温
	public static final String TC="\u4f53\u6e29";
	/**
	 * TC and WG, like BG, BP and BF_004 above, are written as Unicode escapes, which the Java
	 * language reads as the characters they name; the string therefore holds those characters
	 * rather than the backslash text, and any key compared with them must contain the same
	 * characters.
	 */
	public static final String WG="\u4f53\u91cd";

	public static final String DES_VALUE_KEY = "YOUR_KEY";
	//对传送给服务器的数据进行MD5加密
	public static final String MD5_VALUE_KEY = "YOUR_MD5_SALT";
	/**
	 * 协议
	 */
	public static final String USER_PROTOCOL = "https://api.careapp.example/V17//AppComm/UserAgreement";

	/**
	 * Kept as an int, unlike the request codes below, which are strings of digits.
	 */
	public static final int ANDROID_CLIENT_OS=3;
//	_100/userLogin.ashx	用户登录
	public static final String GET_METHOD_100="100";
	/**
	 * Each GET_METHOD_ field holds, as a string, the same digits that end its name, e.g.
	 * GET_METHOD_101 is "101"; numbers such as 104 and 109 to 115 have no field, so a new code
	 * needs both an unused name and an unused value.
	 */
	public static final String GET_METHOD_101="101";
	public static final String GET_METHOD_102="102";
	public static final String GET_METHOD_103="103";
	public static final String GET_METHOD_105="105";
	public static final String GET_METHOD_106="106";
	public static final String GET_METHOD_107="107";
	public static final String GET_METHOD_108="108";

	public static final String GET_METHOD_116="116";
//	__/	获取该用户下上传的图片
	public static final String GET_METHOD_117="117";
//	__/	设置交互派声音播放状态
	public static final String GET_METHOD_118="118";
	public static final String GET_METHOD_119="119";
	public static final String GET_METHOD_120="120";
	public static final String GET_METHOD_121="121";
	public static final String GET_METHOD_122="122";
	public static final String GET_METHOD_123="123";
	public static final String GET_METHOD_125="125";
	public static final String GET_METHOD_126="126";
	public static final String GET_METHOD_127="127";
	public static final String GET_METHOD_131="131";
	public static final String GET_METHOD_132="132";
	public static final String GET_METHOD_133="133";
	public static final String GET_METHOD_134="134";

	public static final String GET_METHOD_135="135";
	public static final String GET_METHOD_136="136";
	public static final String GET_METHOD_137="137";
	public static final String GET_METHOD_138="138";
	public static final String GET_METHOD_146="146";
	public static final String GET_METHOD_147="147";
	/*教育部分*/
//	新闻列表信息
	public static final String GET_METHOD_200="200";
	public static final String GET_METHOD_201="201";
	public static final String GET_METHOD_202="202";
	public static final String GET_METHOD_204="204";
	public static final String GET_METHOD_205="205";

//	健康分历史记录——运动表信息
	public static final String GET_METHOD_320="320";

//	健康分历史记录——习惯表信息
	public static final String GET_METHOD_321="321";
//	健康分撤销提交接口
	public static final String GET_METHOD_322="322";
//	健康分历史记录——医检表信息
	public static final String GET_METHOD_323="323";
//	新排名报告详情接口
	public static final String GET_METHOD_325="325";

	//	今日子项
	public static final String GET_METHOD_326="326";
	//	撤销今日子项
	public static final String GET_METHOD_327="327";
	//	提交今日子项
	public static final String GET_METHOD_328="328";
	//	查询流水号
	public static final String GET_METHOD_329="329";

	/**
	 * HEALTH_TIJIAN_YUYUE, declared just after this field, joins HOST_WEB, which ends in a slash,
	 * to a relative path, so no slash is added between them; both parts are constant, so the
	 * result is a constant too, and the qualified name Constant.HOST_WEB is what allows it to use
	 * a field declared further down.
	 */
	public static final String GET_METHOD_331="331";
	//	体检预约
	public static final String HEALTH_TIJIAN_YUYUE=Constant.HOST_WEB+"Appointment/ActivityThemeIndex?themeID=1/";

	//	医辅项目提交
	public static final String GET_METHOD_334="334";
	public static final String GET_METHOD_335="335";
//	卖点生成线下信息撤销接口
	public static final String GET_METHOD_338="338";
	//	卖点生成二维码接口
	public static final String GET_METHOD_339="339";

	public static final String GET_METHOD_340="340";
	public static final String GET_METHOD_341="341";
	//	专家签约
	public static final String GET_METHOD_342="342";
	//	专家签约
	public static final String GET_METHOD_343="343";
	//	辣搜
	public static final String GET_METHOD_344="344";

//API内部接口使用信息
	//	_900	获取国家区划接口
	public static final String GET_METHOD_900="900";
	//	_901	获取城市区划接口
	public static final String GET_METHOD_901="901";
	//	_902	获取区县区划接口
	public static final String GET_METHOD_902="902";
	//	_903	获取城市区划接口
	public static final String GET_METHOD_903="903";
	//	_904	根据某城市获取下面所有州接口
	public static final String GET_METHOD_904="904";
	//	_905	获取国家区划接口
	public static final String GET_METHOD_905="905";
	//	_906	根据城市获取医院
	public static final String GET_METHOD_906="906";
	//	_907	保存模板信息
	public static final String GET_METHOD_907="907";
	//	_908	查询模板信息
	public static final String GET_METHOD_908="908";
	//	_909	保存分享信息（千华定制）
	public static final String GET_METHOD_909="909";
	//	_910	CMS分享接口
	public static final String GET_METHOD_910="910";
	//	_911	小程序分享
	public static final String GET_METHOD_911="911";
	//	_912	批量获取头像
	public static final String GET_METHOD_912="912";
	//	_913	获取所有的用户
	public static final String GET_METHOD_913="913";
	//	_914	获取所有的用户群
	public static final String GET_METHOD_914="914";
	//	_915	游戏分享
	public static final String GET_METHOD_915="915";
	//	_916	游戏分享列表
	public static final String GET_METHOD_916="916";
	//	_917	获取游戏信息
	public static final String GET_METHOD_917="917";
	//	_918	用户查找医院信息模块
	public static final String GET_METHOD_918="918";
	//	_919	保存分享信息
	public static final String GET_METHOD_919="919";
	//	_920	保存分享信息(千华)
	public static final String GET_METHOD_920="920";
	//	_921	获取CMS分享内容基本信息
	public static final String GET_METHOD_921="921";
	/**
	 * GET_METHOD_922 through GET_METHOD_933 run without gaps, each again holding the digits of its
	 * own name.
	 */
	public static final String GET_METHOD_922="922";
	public static final String GET_METHOD_923="923";
	public static final String GET_METHOD_924="924";
	public static final String GET_METHOD_925="925";
	public static final String GET_METHOD_926="926";
	public static final String GET_METHOD_927="927";
	public static final String GET_METHOD_928="928";
	public static final String GET_METHOD_929="929";
	public static final String GET_METHOD_930="930";
	public static final String GET_METHOD_931="931";
	public static final String GET_METHOD_932="932";
	public static final String GET_METHOD_933="933";

	//	_934保存设置中城市信息
	public static final String GET_METHOD_934="934";
	//	_935	获取用户对所在城市的排名接口
	public static final String GET_METHOD_935="935";
	//	_936	保存分享信息
	public static final String GET_METHOD_936="936";
	//	_937	获取最新请求数据的时间
	public static final String GET_METHOD_937="937";
	//	_938	删除微信分享
	public static final String GET_METHOD_938="938";
	//	_939	修改微信分享
	public static final String GET_METHOD_939="939";
	//	_940	查询微信分享
	public static final String GET_METHOD_940="940";
	//	_941	版本检测
	public static final String GET_METHOD_941="941";
	/**
	 * LEFT_YAN_CODE and RIGHT_YAN_CODE are keys whose text repeats their names, not request codes,
	 * although they sit among the 9xx request codes.
	 */
	public static final String LEFT_YAN_CODE="LEFT_YAN_CODE";
	public static final String RIGHT_YAN_CODE="RIGHT_YAN_CODE";
	//	_942	关注
	public static final String GET_METHOD_942="942";
	//	_943	查寻是否关注
	public static final String GET_METHOD_943="943";
	//	_944	我的关注列表
	public static final String GET_METHOD_944="944";
	//	_945	粉丝列表
	public static final String GET_METHOD_945="945";
	//	_946	取消关注
	public static final String GET_METHOD_946="946";
	public static final String GET_METHOD_947="947";
	//	_949	查寻用户信息列表
	public static final String GET_METHOD_949="949";
	//	_960	获取医疗指尖受理点下所有医生信息
	public static final String GET_METHOD_960="960";
	//	_961	根据医生ID,获取未来一周的排班信息
	public static final String GET_METHOD_961="961";
	//	_962	根据ID获取某个医生信息
	public static final String GET_METHOD_962="962";
	//	_963	保存医疗指尖医生评论信息
	public static final String GET_METHOD_963="963";
	//	_964	获取医疗指尖医生平均评分和医生评论列表
	public static final String GET_METHOD_964="964";

	//	个人健康分历史记录
	public static final String GET_METHOD_400="400";
	//	个人健康分报告
	public static final String GET_METHOD_401="401";
//	个人健康分——名词解释
	public static final String GET_METHOD_402="402";
	//	治疗计划
	public static final String GET_METHOD_403="403";
	//	专科类型
	public static final String GET_METHOD_404="404";
	//	生成线下分诊单
	public static final String GET_METHOD_416="416";
	//	查询就诊流水号
	public static final String GET_METHOD_417="417";
	//	查询分诊单
	public static final String GET_METHOD_418="418";
	//	查询分诊单列表
	public static final String GET_METHOD_419="419";
	//	获取分家信息
	public static final String GET_METHOD_420="420";
	//	获取交互派功能下家庭成员
	public static final String GET_METHOD_421="421";
	//	留言板
	public static final String GET_METHOD_422="422";
	//	获取手术
	public static final String GET_METHOD_423="423";
	//	手术关注列表
	public static final String GET_METHOD_424="424";
	public static final String GET_METHOD_425="425";
	public static final String GET_METHOD_426="426";

//	获取设备类型
	public static final String GET_METHOD_431="431";

	//	测量信息
	public static final String GET_METHOD_432="432";

	//	_438	上传每日血压血糖血脂唯独信息
	public static final String GET_METHOD_438="438";

	//	_437  获取交互派血压血糖血脂雷达图
	public static final String GET_METHOD_437="437";


	//	_433  获取运动大数据模块的体检报告列表
	public static final String GET_METHOD_433="433";
	//	_434	获取简单的运动大数据信息
	public static final String GET_METHOD_434="434";
	//	_435	查找单个运动详细信息
	public static final String GET_METHOD_435="435";
//	_436	获取圆环营养值

	public static final String GET_METHOD_436="436";
	/**
	 * The codes 470, 471, 613, 624 and 650 sit beside the 43x codes; only the value picks the
	 * request, never the place where a field is declared.
	 */
	public static final String GET_METHOD_470="470";
	public static final String GET_METHOD_471="471";
	public static final String GET_METHOD_613="613";
	public static final String GET_METHOD_624="624";
	public static final String GET_METHOD_650="650";
	//	_300	发帖
	public static final String GET_METHOD_300="300";

	//	_301	互动派获取用户的评论信息，返回是否被收藏或点赞状态
	public static final String GET_METHOD_301="301";
//	_302	获取不同种类的互动派列表数据
	public static final String GET_METHOD_302="302";
	//	_303	收藏
	public static final String GET_METHOD_303="303";
	//	_304	取消收藏
	public static final String GET_METHOD_304="304";
	//	_306	互动派评论
	public static final String GET_METHOD_306="306";

	//	_307	获取互动派评论明细
	public static final String GET_METHOD_307="307";
	public static final String GET_METHOD_308="308";
	//	_309	点赞
	public static final String GET_METHOD_309="309";
	//	_310	取消点赞
	public static final String GET_METHOD_310="310";
	public static final String GET_METHOD_311="311";
//	_312	删除帖子
	public static final String GET_METHOD_312="312";
	//	_313	修改帖子
	public static final String GET_METHOD_313="313";

	//	_314	获取群组
	public static final String GET_METHOD_314="314";
	public static final String GET_METHOD_315="315";
//	_316	测试群列表
	public static final String GET_METHOD_316="316";
//	_317	审核列表
	public static final String GET_METHOD_317="317";
//	_318	分页获取群组信息
	public static final String GET_METHOD_318="318";

	public static final String GET_METHOD_319="319";
//	_802	根据市查找医院信息
	public static final String GET_METHOD_802="802";

//	_800	用户服务选择城市
	public static final String GET_METHOD_800="800";
//	_801	获取医院列表
	public static final String GET_METHOD_801="801";

	//	_803	根据医院和科室查找医生
	public static final String GET_METHOD_803="803";
	//	_804	当前服务器时间
	public static final String GET_METHOD_804="804";

	//	_805	投诉回复接口
	public static final String GET_METHOD_805="805";
	//	_806	用户投诉查询列表
	public static final String GET_METHOD_806="806";
	//	_807	交互派科室列表
	public static final String GET_METHOD_807="807";

	//	_808	保存投诉接口
	public static final String GET_METHOD_808="808";
	//	_809	查询投诉(小程序)
	public static final String GET_METHOD_809="809";

	//	_810	查询科室列表(根据单家医院)
	public static final String GET_METHOD_810="810";
	//	_811	获取疾病列表
	public static final String GET_METHOD_811="811";
	//	_812	手机短信获取APPKEY
	public static final String GET_METHOD_812="812";
	//	_813	删除群用户接口
	public static final String GET_METHOD_813="813";
	//	_814	加入群用户
	public static final String GET_METHOD_814="814";
	//	_815	加入屏蔽用户接口
	public static final String GET_METHOD_815="815";

	//	根据id查找
	public static final String GET_METHOD_830="830";
	/**
	 * Request code values are not declared in order: 837 and 838 come before 833, so to check
	 * whether a number is already taken, search by value rather than by position.
	 */
	public static final String GET_METHOD_831="831";

	public static final String GET_METHOD_832="832";
	//	删除被屏蔽人
	public static final String GET_METHOD_834="834";
	//	获取被屏蔽人
	public static final String GET_METHOD_835="835";
	public static final String GET_METHOD_837="837";
	public static final String GET_METHOD_838="838";

//	二维码签到接口
	public static final String GET_METHOD_833="833";
//	行为能力
	public static final String XW_SCORE="XW_SCORE";
	/**
	 * Each score key has a _VAL companion, e.g. XW_SCORE and XW_SCORE_VAL, whose text adds the
	 * same suffix, giving two distinct keys per score.
	 */
	public static final String XW_SCORE_VAL="XW_SCORE_VAL";
//	静态心率
	public static final String JC_SCORE="JC_SCORE";
	public static final String JC_SCORE_VAL="JC_SCORE_VAL";
//	动态心率
	public static final String ZF_SCORE="ZF_SCORE";
	public static final String ZF_SCORE_VAL="ZF_SCORE_VAL";
//	闭管能力
	public static final String ZC_SCORE="ZC_SCORE";
	public static final String ZC_SCORE_VAL="ZC_SCORE_VAL";
	/**
	 * 一家人运动提示使用
	 */
	public static final String FamilySportTips="FamilySportTips";

	// 配置文件
	public static final String SharedPreferencesDate="SharedPreferencesDate";
	/**
	 * SharedPreferences opens a store by this name, so changing the text opens a different store,
	 * which holds none of the values written under the old name.
	 */
	public static final String SP_NAME = "EvveZoCareClient";// SharedPreferences
																// 存储名字
	// -----------------------------------------------------------
	public static final String LOGIN_TOKEN = "Token";// 用户登录后，回返的Token
	public static final String LOGIN_IMEI="Imei";
	public static final String LOGIN_NAME="LOGIN_NAME";
	public static final String LOGIN_JOIN="LOGIN_JOIN";
	// -----------------------------------------------------------

	/**
	 * 正式启用
	 */
public static final String HOST = "https://api.careapp.example/V17/";
	/**
	 * HOST, HOST1 and HOST_WEB each end in a slash, so a relative path is appended without a slash
	 * of its own; USER_PROTOCOL and CRASHHANDLER are written out in full rather than built from
	 * HOST, so changing HOST leaves them unchanged.
	 */
	public static final String HOST1 = "https://api.careapp.example/";
	public static final String HOST_WEB = "https://wechat.careapp.example/";



	public static final String NEW_FRIENDS_USERNAME = "item_new_friends";
	public static final String GROUP_USERNAME = "item_groups";
	public static final String CHAT_ROOM = "item_chatroom";
	public static final String CHAT_ROBOT = "item_robots";



	public static final String ACTION_GROUP_CHANAGED = "action_group_changed";
	public static final String ACTION_CONTACT_CHANAGED = "action_contact_changed";

	public static final String PEISU="PEISU";
	public static final String MESSAGE_ATTR_IS_VOICE_CALL = "is_voice_call";
	public static final String MESSAGE_ATTR_IS_VIDEO_CALL = "is_video_call";

	// app版本目录
	public static final String APP_DIR = "/evvezo";
	/**
	 * Built by concatenation: "/evvezo" + "/version" gives "/evvezo/version". Every directory
	 * and file name here starts with "/", so the base it is joined to should not end with one.
	 */
	public static final String APP_VERSION_DIR = APP_DIR + "/version";
	/**
	 * APP_DIR + "/Images" gives "/evvezo/Images"; APP_IMAGE_CACHE_DIR below repeats that text
	 * instead of building on this field, so changing one does not change the other.
	 */
	public static final String APP_IMAGE_DIR=APP_DIR+"/Images";//图片
	/**
	 * Nested one level below APP_IMAGE_DIR, giving "/evvezo/Images/thumbnails".
	 */
	public static final String APP_IMAGE_CACHE_DIR=APP_DIR+"/Images/thumbnails";//图片缓存目录

	/**
	 * -1 lies outside the positive order indexes, so it cannot be mistaken for MEDICAL_ORDER or
	 * PHYSCAL_ORDER.
	 */
	public static final int ALL_ORDER=-1;
	/**
	 * Starts with a slash, like the directory constants, so it is appended straight onto a
	 * directory path without a trailing slash, e.g. APP_DIR + LOGNAME gives "/evvezo/crash.txt".
	 */
	public static final String LOGNAME = "/crash.txt";// 错误log日志
	/**
	 * Evaluates to 15 * 1000 = 15000.
	 */
	public static final int FIVE_SECONDS = 15 * 1000;

	public static final int PAGE_SIZE=10;
	// 环信扩展参数定义
	//新闻模块用到的 极光推送参数
	public static final String TASK="task";
	public static final String MESSAGE_ATTR_IS_BIG_EXPRESSION = "em_is_big_expression";
	public static final String MESSAGE_ATTR_EXPRESSION_ID = "em_expression_id";
	public static final String MESSAGE_ATTR_AT_MSG = "em_at_message";
	//环信聊天类型定义
	public static final int CHATTYPE_SINGLE=1;
	/**
	 * The chat types 1, 2 and 3 are distinct, so one chat type value, passed under the
	 * EXTRA_CHAT_TYPE key, picks exactly one of single, group or chat room.
	 */
	public static final int CHATTYPE_GROUP=2;
	public static final int CHATTYPE_CHATROOM=3;
	public static final String EXTRA_CHAT_TYPE="chatType";
	public static final String EXTRA_USER_ID="userId";


	public static final String MESSAGE_ATTR_URL = "URL";



	public static final String USER_ACCOUNT="useraccount";

	public static final String USER_PHONE = "USER_PHONE";

	public static final String CITY_LIST = "CITY_LIST";

	public static final String ACCOUNT_REMOVED = "account_removed";

	public static final String ACCOUNT_CONFLICT = "conflict";



	public static final String BluthoothIsBading="BluthoothIsBading";//蓝牙状态
	public static final String MEASURETYPE="MEASURETYPE";//当前测量设备的类型，1血压和体重，另外是体温

	public static final String HXpasssword="YOUR_EASEMOB_PASSWORD";//环信密碼
	public static final String EASEMOB_REGISTER="EasemobRegister";//注册环信

	public static final String productNameStr="productNameStr";
}
