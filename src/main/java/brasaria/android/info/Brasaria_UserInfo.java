/*
 * Holds one account's login profile in memory and moves it between three forms: a login response
 * in JSON, a row of the SQLite table UserInfo, and the fields of this object. The two parse
 * methods fill the fields from a response. When a response leaves out the return JSON (or, in
 * praseToBaseInfo_Web, the password), they fall back to the stored row with the same user id.
 * compactValue and build convert the object to and from a table row. save, the get methods and the
 * delete methods each open and close their own Brasaria_SQLiteOpenHelper. A separate
 * SharedPreferences file keeps one phone token per user id outside the table.
 */
package brasaria.android.info;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import brasaria.android.account.Brasaria_SQLiteOpenHelper;
import brasaria.android.pay.Brasaria_Entry_Model;
import brasaria.android.pay.Brasaria_Statics;
import brasaria.tools.android.logs.Logs;
import brasaria.tools.android.secret.DK_CreateSecret;

public class Brasaria_UserInfo {

	public static final String	DEFAULT_SORT_ORDER = "sort asc";
	/**
	 * UserType always holds one of these three values; the parsers derive it from currentUserType,
	 * and getUserInfoList filters on USER_TYPE_Member (0).
	 */
	public static final int USER_TYPE_Member =0;
	public static final int USER_TYPE_Tourist =1;
	public static final int USER_TYPE_OtherUser =2;
	public final static String TABLE_NAME = "UserInfo";
	/**
	 * USER_Flag_ISBrasariaUser (0) is the value getUserInfoList matches against the login flag
	 * column when loginflag is true; cleanUserInfo sets the flag to 1, so a cleaned and then saved
	 * record drops out of that filter.
	 */
	public static final int USER_Flag_ISBrasariaUser =0;
	public static final int USER_Flag_ISBrasariaUser_No =1;
	public static final String ImplicitLogin_RandomDeviceId = "RandomDeviceId";
	
	//自动登录 手动登录
	public static final int USER_LOGIN_AUTOM = 0;
	public static final int USER_LOGIN_MANUAL = 1;
	
	/**
	 * BindPhoneisNeed, isLimit and limitDesc are filled only by the parsers and are not written to
	 * the table, so an object made by build has them at 0, 0 and null.
	 */
	private int BindPhoneisNeed;
	private int isLimit;
	private String limitDesc;
	/**
	 * Column names of the UserInfo table; build reads and compactValue writes the same twenty
	 * names declared here, so a new column has to be added to both methods and to the table
	 * itself, while BaseColumns adds _ID and _COUNT.
	 */
	public class Columns implements BaseColumns{

        /**
         * 用户ID
         */
        public static final String USERID = "userid";
        
        
        public static final String USERPALMID = "palmid";
        /**
         * 用户Pwd
         */
        public static final String USERPWD = "userpwd";
        /**
         * 用户token
         */
        public static final String USERTOKEN ="usertoken";
        /**
         * 用户autologin
         */
		public static final String USERAUTOLOGIN = "userautologin";
		/**
         * 第三方平台用户ID
         */
        public static final String USERID_OTHER = "user_other";
        /**
         * 第三方平台用户token
         */
        public static final String USERTOKEN_OTHER ="usertoken_other";
        /**
         * 用户名
         */
        public static final String USERNAME = "username";
        /**
         *用户昵称
         */
        public static final String USERNICK = "usernick";
        
        /**
         *用户Email
         */
        public static final String USEREMAIL ="useremail";
        
        /**
         *用户手机
         */
        public static final String USERPHONE = "userphone";
        
        /**
         * 用户头像Url
         */
        public static final String USERHEADURL = "userheadurl";
        
        /**
         * 用户类型 0:会员 1:游客 2:其他用户
         */
        public static final String USERETYPE = "usertype";
        
        /**
         * 用户登录的类型
         */
        public static final String USERLOGINTYPE = "userlogintype";
        
        /**
         * 用户有效标记（即是否已经登录）
         */
        public static final String USERLOGINFLAG = "userloginflag";
        
        /**
         * 用户上次登录时间
         */
        public static final String UPDATETIME = "updatetime";
        
        /**
         * 用户录接口返回Json串
         */
        public static final String USERRETURNJSON = "returnjson";
        
        /**
         * 随机设备ID
         */
        public static final String USERRANDMDEVICEID = "userrandomDeviceId";
        
        
        
        //用户原始类型
        public static final String ORIGINALUSERTYPE = "originalusertype";
        
        
        //用户当前类型
        public static final String CURRENTUSERTYPE = "currentusertype";

        /**
         * No Columns instance can be created outside this class, so only the static name constants
         * are used.
         */
        private Columns() {}
   }
	
	private String UserID;
	private String UserPalmId;
	/**
	 * Plain text in memory; compactValue passes it through EncryptByDESFromStringKey before it
	 * reaches the table and build passes the column through DecryptByDESFromStringKey, both with
	 * Brasaria_Statics.Brasaria_kkey, so the two calls must keep using the same key.
	 */
	private String UserPwd;
	private String UserToken;
	private String UserAutoLogin;
	private String UserID_Other;
	private String UserToken_Other;
	private String UserName;
	private String UserNick;
	private String UserEmail;
	private String UserPhone;
	private String UserHeadUrl;
	/**
	 * Derived from currentUserType by the parsers; example: "speedy" gives 1, "common", "phone" or
	 * "phoneVerifyCode" give 0, and any other value, including "", gives 2.
	 */
	private int UserType;
	private int UserLoginFlag;
	/**
	 * Stored as text in the updatetime column; when a response has no loginTime the parsers write
	 * the pattern yyyy-MM-dd HH:mm:ss, which sorts as text in time order, and getUserInfoList
	 * depends on that for its newest-first order.
	 */
	private String UserLoginTime;
	private String UserLoginType;
	/**
	 * Null until a parser or setter runs; compactValue stores null as an empty string, and build
	 * turns a blank column back into an empty JSONObject.
	 */
	private JSONObject UserReturnJson;
	
	//原始用户类型
	private String originalUserType;
	
	//当前用户类型
	private String currentUserType = "";
	
	private String UserRandomDeviceId;   //随机设备ID
	
	//用于是否判断用户是否是Ourpalm的用户，默认未OourpalmUser 
	private int  UserIsBrasariaUser = 0;
	
	private String UserIdentity;       //是否绑定过实名认证
	private String UserIdentity_IdNum; //实名认证 身份证
	private String UserIdentity_RealName; //实名认证真名
	/**
	 * Starts as an empty object; setID_CardInfo replaces it outright, null included.
	 */
	private JSONObject ID_CardInfo = new JSONObject();//实名认证信息
	
	/**
	 * Filled from loginToken by the parsers; the table has no column for it, while the static
	 * savePhoneToken and getPhoneToken keep a token per user id in SharedPreferences.
	 */
	private String PhoneToken;  //手机验证码登录返回的Token
	private String isNeedActivate; // 是否需要激活
	private String activateToken;
	
	public String getActivateToken() {
		return activateToken;
	}

	public void setActivateToken(String activateToken) {
		this.activateToken = activateToken;
	}

	public String getIsNeedActivate() {
		return isNeedActivate;
	}

	public void setIsNeedActivate(String isNeedActivate) {
		this.isNeedActivate = isNeedActivate;
	}

	public String getPhoneToken() {
		return PhoneToken;
	}

	public void setPhoneToken(String phoneToken) {
		PhoneToken = phoneToken;
	}
	
	public void setUserloginType(String UserLoginType){
		this.UserLoginType = UserLoginType;
	}
	
	public String getUserLoginType(){
		return UserLoginType;
	}
	
	public String getUserID() {
		return UserID;
	}

	public void setUserID(String userID) {
		UserID = userID;
	}

	public String getUserPwd() {
		return UserPwd;
	}

	public void setUserPwd(String pwd) {
		UserPwd = pwd;
	}

	public String getUserToken() {
		return UserToken;
	}

	public void setUserToken(String userToken) {
		UserToken = userToken;
	}

	public String getUserAutoLogin() {
		return UserAutoLogin;
	}

	public void setUserAutoLogin(String userAutoLogin) {
		UserAutoLogin = userAutoLogin;
	}

	public String getUserID_Other() {
		return UserID_Other;
	}

	public void setUserID_Other(String userID_Other) {
		UserID_Other = userID_Other;
	}

	public String getUserToken_Other() {
		return UserToken_Other;
	}

	public void setUserToken_Other(String userToken_Other) {
		UserToken_Other = userToken_Other;
	}

	public String getUserName() {
		return UserName;
	}

	public void setUserName(String userName) {
		UserName = userName;
	}

	public String getUserNick() {
		return UserNick;
	}

	public void setUserNick(String userNick) {
		UserNick = userNick;
	}

	public String getUserEmail() {
		return UserEmail;
	}

	public void setUserEmail(String userEmail) {
		UserEmail = userEmail;
	}

	public String getUserPhone() {
		return UserPhone;
	}

	public void setUserPhone(String userPhone) {
		UserPhone = userPhone;
	}

	public String getUserHeadUrl() {
		return UserHeadUrl;
	}

	public void setUserHeadUrl(String userHeadUrl) {
		UserHeadUrl = userHeadUrl;
	}

	public int getUserType() {
		return UserType;
	}

	public void setUserType(int userType) {
		UserType = userType;
	}

	public int getUserLoginFlag() {
		return UserLoginFlag;
	}

	public void setUserLoginFlag(int userLoginFlag) {
		UserLoginFlag = userLoginFlag;
	}

	public JSONObject getUserReturnJson() {
		return UserReturnJson;
	}

	public void setUserReturnJson(JSONObject json) {
		UserReturnJson = json;
	}
	
	public JSONObject getID_CardInfo() {
		return ID_CardInfo;
	}

	public void setID_CardInfo(JSONObject json) {
		ID_CardInfo = json;
	}
	
	/**
	 * String overload used by build: a value that Brasaria_Statics.IsNull reports as blank becomes
	 * an empty object, and text that fails to parse only prints the stack trace and leaves the
	 * previous value in place.
	 */
	public void setUserReturnJson(String json) {
		try {
			if(Brasaria_Statics.IsNull(json)){
				UserReturnJson = new JSONObject();
			}else{
				this.UserReturnJson =new JSONObject(json);
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	

	public String getUserPalmId() {
		return UserPalmId;
	}
	
	public void setUserPalmId(String palmid) {
		this.UserPalmId = palmid;
	}
	
	public int getBindPhoneisNeed() {
		return BindPhoneisNeed;
	}
	public void setBindPhoneisNeed(int isNeed) {
		this.BindPhoneisNeed = isNeed;
	}
	
	public String getUserLoginTime() {
		return UserLoginTime;
	}
	public void setUserLoginTime(String time) {
		this.UserLoginTime = time;
	}
	
	public void setUserIsLimit(int flag){
		this.isLimit = flag;
	}
	
	public int getUserIsLimit(){
		return isLimit;
	}
	
	public String getUserLimitDesc(){
		return limitDesc;
	}
	
	public void setUserLimitDesc(String desc){
		this.limitDesc = desc;
	}
	
	public String getUserRandomDeviceId() {
		return UserRandomDeviceId;
	}
	
	public void setUserRandomDeviceId(String DeviceId) {
		this.UserRandomDeviceId = DeviceId;
	}
	
	
	
	public void setOriginalUserType(String originalUserType) {
		this.originalUserType = originalUserType;
	}

	
	public String getOriginalUserType() {
		return originalUserType;
	}
	
	
	/**
	 * Null becomes "" so the field never holds null.
	 */
	public void setCurrentUserType(String type) {
		if(type == null){
			type = "";
		}
		this.currentUserType = type;
	}

	
	public String getCurrentUserType() {
		return currentUserType;
	}
	
	
	
	public Brasaria_UserInfo(){
		
	}

	public int getUserIsBrasariaUser() {
		return UserIsBrasariaUser;
	}

	public void setUserIsBrasariaUser(int userIsBrasariaUser) {
		UserIsBrasariaUser = userIsBrasariaUser;
	}

	public String getUserIdentity() {
		return UserIdentity;
	}

	public void setUserIdentity(String userIdentity) {
		UserIdentity = userIdentity;
	}
	
	public String getUserIdentity_IdNum() {
		return UserIdentity_IdNum;
	}

	public void setUserIdentity_IdNum(String userIdentity_IdNum) {
		UserIdentity_IdNum = userIdentity_IdNum;
	}
	public String getUserIdentity_RealName() {
		return UserIdentity_RealName;
	}

	public void setUserIdentity_RealName(String userIdentity_RealName) {
		UserIdentity_RealName = userIdentity_RealName;
	}

	/**
	 * Fills this object from a login response. userId, userName, palmId and nickName are required:
	 * a missing one throws JSONException after earlier fields have already changed. A non-numeric
	 * isNeed or isLimit throws NumberFormatException. Other keys are optional and leave their
	 * field unchanged when absent, except phone and currentUserType, which fall back to "", and
	 * loginTime, which falls back to the current time.
	 */
	@SuppressLint("SimpleDateFormat")
	public void praseToBaseInfo_Server(JSONObject response)
			throws JSONException {
		JSONObject userinfo =null;
		// Responses may carry the user fields inside data or at the top level; from here on both
		// shapes are read the same way.
		if(response.has("data")){
			userinfo = response.getJSONObject("data");
		}else{
			userinfo = response;
		}
		this.setUserID(userinfo.getString("userId"));
		
		if (userinfo.has("userPlatformId")) {
			this.setUserID_Other(userinfo.getString("userPlatformId"));
		}
		this.setUserName(userinfo.getString("userName"));
		this.setUserPalmId(userinfo.getString("palmId"));
		this.setUserNick(userinfo.getString("nickName"));
		// A literal "null" string is skipped, so the phone already on this object stays; only a
		// missing key clears it to "".
		if(userinfo.has("phone")){
			String p = userinfo.getString("phone");
			if(!"null".equals(p)){
				this.setUserPhone(p);
			}
		}else{
			setUserPhone("");
		}
		
		if(userinfo.has("email")){
			this.setUserEmail(userinfo.getString("email"));
		}
		
		// A non-blank returnJson must be a JSON object, or getJSONObject throws. A blank one is
		// replaced by the return JSON of the stored row with the same userId, looked up through
		// Brasaria_Entry_Model.mActivity, so a response without it does not wipe what was saved
		// before.
		if (userinfo.has("returnJson")) {
		    
			String returnJson = userinfo.getString("returnJson");
			if(!Brasaria_Statics.IsNull(returnJson)){
				this.setUserReturnJson(userinfo.getJSONObject("returnJson"));
			}else{
				Brasaria_UserInfo mUserInfo = Brasaria_UserInfo.getUserInfo_id(Brasaria_Entry_Model.mActivity,userinfo.getString("userId"));
				if(mUserInfo!=null && !Brasaria_Statics.IsNull(mUserInfo.getUserReturnJson().toString())){
					this.setUserReturnJson(mUserInfo.getUserReturnJson());
				}
			}
		}
		
		if(userinfo.has("loginType")){
		    this.setUserloginType(userinfo.getString("loginType"));
		}
		
		if(userinfo.has("originalUserType")){
		    this.setOriginalUserType(userinfo.getString("originalUserType"));
		}
		
		if(userinfo.has("currentUserType")){
            this.setCurrentUserType(userinfo.getString("currentUserType"));
        } else {
        	setCurrentUserType("");
        }
		
		
		// Example: currentUserType "phoneVerifyCode" gives USER_TYPE_Member (0), while a response
		// without the key reaches here as "" and gives USER_TYPE_OtherUser (2).
		if(getCurrentUserType().equals("speedy")){
            this.setUserType(USER_TYPE_Tourist);
        }else if(getCurrentUserType().equals("common")){
            this.setUserType(USER_TYPE_Member);
        } else if (getCurrentUserType().equals("phone") | getCurrentUserType().equals("phoneVerifyCode")) {
            this.setUserType(USER_TYPE_Member);
        } else {
            //其他用户
            this.setUserType(USER_TYPE_OtherUser);
        }
	
		// isNeed arrives as a string and is parsed as an int; bindTokenId goes into UserToken, the
		// field stored in the usertoken column.
		if (userinfo.has("bindPhone")) {
		    JSONObject bindPhone = userinfo.getJSONObject("bindPhone");
		    this.setBindPhoneisNeed(Integer.parseInt(bindPhone.getString("isNeed")));
		    this.setUserToken(bindPhone.getString("bindTokenId"));
		}
		
		if (userinfo.has("limit")) {
            JSONObject LoginLimit = userinfo.getJSONObject("limit");
            this.setUserIsLimit(Integer.parseInt(LoginLimit.getString("isLimit")));
            this.setUserLimitDesc(LoginLimit.getString("limitDesc"));
        }
		
		if (userinfo.has("identityAuth")) {
		    JSONObject identityAuth = userinfo.getJSONObject("identityAuth");
		    this.setUserIdentity(identityAuth.getString("status"));
		    this.setUserIdentity_IdNum(identityAuth.getString("idNum"));
		    this.setUserIdentity_RealName(identityAuth.getString("realName"));
		}
		
		// Without a server loginTime the device clock is used in the same text pattern, so the
		// record still sorts among the others by updatetime.
		if (userinfo.has("loginTime")) {
			this.setUserLoginTime(userinfo.getString("loginTime"));
			
		}else{
			SimpleDateFormat sDateFormat    =   new    SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); //设置时间格式    
			String    date    =    sDateFormat.format(new    java.util.Date());  
			
			this.setUserLoginTime(date);
		}
		if (userinfo.has("realnameLimit")) {
			this.setID_CardInfo(userinfo.getJSONObject("realnameLimit"));
		}
		if (userinfo.has("loginToken")) {
			this.setPhoneToken(userinfo.getString("loginToken"));
		}
		// Each activation key is read only when present, whereas the web parser needs both.
		if (userinfo.has("activate")) {
			JSONObject j = userinfo.getJSONObject("activate");
			if(j.has("isNeedActivate"))
				this.setIsNeedActivate(j.getString("isNeedActivate"));
			if(j.has("activateTokenId"))
				this.setActivateToken(j.getString("activateTokenId"));
		}
	}
	
	/**
	 * Counterpart of praseToBaseInfo_Server for a flatter response, where needBindPhone, isLimit
	 * and limitDesc sit directly on the user object. Besides the four keys the server parser
	 * requires, loginType, originalUserType and currentUserType must be present, or JSONException
	 * is thrown. A missing returnJson or password is taken from the stored row with the same
	 * userId, so a later save keeps them.
	 */
	@SuppressLint("SimpleDateFormat")
    public void praseToBaseInfo_Web(JSONObject response)
            throws JSONException {
	    
	    JSONObject userinfo =null;
	    if(response.has("data")){
	        userinfo = response.getJSONObject("data");
	    }else{
	        userinfo = response;
	    }
	    
	    this.setUserID(userinfo.getString("userId"));
	    if (userinfo.has("userPlatformId")) {
		final String mUserId = userinfo.getString("userPlatformId");
		this.setUserID_Other(mUserId);
	    }
	    this.setUserName(userinfo.getString("userName"));
	    this.setUserPalmId(userinfo.getString("palmId"));
	    this.setUserNick(userinfo.getString("nickName"));
	    this.setUserloginType(userinfo.getString("loginType"));
	    
	    this.setOriginalUserType(userinfo.getString("originalUserType"));
	    this.setCurrentUserType(userinfo.getString("currentUserType"));
        
        if(getCurrentUserType().equals("speedy")){
            this.setUserType(USER_TYPE_Tourist);
        }else if(getCurrentUserType().equals("common")){
            this.setUserType(USER_TYPE_Member);
        } else if (getCurrentUserType().equals("phone") | getCurrentUserType().equals("phoneVerifyCode")) {
            this.setUserType(USER_TYPE_Member);
        } else {
            //其他用户
            this.setUserType(USER_TYPE_OtherUser);
        }
        
        if (userinfo.has("bindPhone")) {
	    	Brasaria_Entry_Model.getInstance().userInfo.setUserPhone(userinfo.getString("bindPhone")); 
        }
        if (userinfo.has("bindEmail")) {
        	Brasaria_Entry_Model.getInstance().userInfo.setUserEmail(userinfo.getString("bindEmail")); 
        }
        if (userinfo.has("bindTokenId")) {
		    this.setUserToken(userinfo.getString("bindTokenId"));
		}
		// These flags arrive as strings and are parsed as ints; a non-numeric value throws
		// NumberFormatException, which is unchecked and leaves the method although it is not a
		// JSONException.
		if (userinfo.has("needBindPhone")) {
			this.setBindPhoneisNeed(Integer.parseInt(userinfo.getString("needBindPhone")));
		}
		if (userinfo.has("isLimit")) {
			this.setUserIsLimit(Integer.parseInt(userinfo.getString("isLimit")));
		}
		if (userinfo.has("limitDesc")) {
			this.setUserLimitDesc(userinfo.getString("limitDesc"));
		}
		if (userinfo.has("deviceId")) {
			this.setUserRandomDeviceId(userinfo.getString("deviceId"));
		}
		if (userinfo.has("loginTime")) {
			this.setUserLoginTime(userinfo.getString("loginTime"));
		}else{
			SimpleDateFormat sDateFormat    =   new    SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); //设置时间格式    
			String    date    =    sDateFormat.format(new    java.util.Date());  
			
			this.setUserLoginTime(date);
		}
		
		// When returnJson is non-blank and parses as an object, it is used. When it is blank, or
		// is not an object so that tempjson stays null, the stored row's value is taken instead.
		// The stored row is also used when the key is missing.
		if (userinfo.has("returnJson")) {
		    
			String returnJson = userinfo.getString("returnJson");
			JSONObject tempjson = null;
			
			try {
			    tempjson =userinfo.getJSONObject("returnJson");
            } catch (Exception e) {
                e.printStackTrace();
            }
			
			
			if(!Brasaria_Statics.IsNull(returnJson) && tempjson!=null && tempjson.length()>=0){
				this.setUserReturnJson(userinfo.getJSONObject("returnJson"));
			}else{
				Brasaria_UserInfo mUserInfo = Brasaria_UserInfo.getUserInfo_id(Brasaria_Entry_Model.mActivity,userinfo.getString("userId"));
				if(mUserInfo!=null && !Brasaria_Statics.IsNull(mUserInfo.getUserReturnJson().toString())){
					this.setUserReturnJson(mUserInfo.getUserReturnJson());
				}
			}
		}else{
		    Brasaria_UserInfo mUserInfo = Brasaria_UserInfo.getUserInfo_id(Brasaria_Entry_Model.mActivity,userinfo.getString("userId"));
		    if(mUserInfo!=null && !Brasaria_Statics.IsNull(mUserInfo.getUserReturnJson().toString())){
		            this.setUserReturnJson(mUserInfo.getUserReturnJson());
		    }
		}
		// Without a password in the response the stored row's password is carried over, already
		// decrypted by build; with no stored row the field keeps its current value.
		if (userinfo.has("password")) {
			this.setUserPwd(userinfo.getString("password"));
		}else{
            Brasaria_UserInfo mUserInfo = Brasaria_UserInfo.getUserInfo_id(Brasaria_Entry_Model.mActivity,userinfo.getString("userId"));
            if(mUserInfo!=null){
            	this.setUserPwd(mUserInfo.getUserPwd());
            }
		}
		
		if (userinfo.has("identityAuthStatus")) {
			this.setUserIdentity(userinfo.getString("identityAuthStatus"));
		}
		
		if (userinfo.has("identityAuthIdNum")) {
			this.setUserIdentity_IdNum(userinfo.getString("identityAuthIdNum"));
		}
		
		if (userinfo.has("identityAuthRealName")) {
			this.setUserIdentity_RealName(userinfo.getString("identityAuthRealName"));
		}		
		
		if (userinfo.has("realnameLimit")) {
			this.setID_CardInfo(userinfo.getJSONObject("realnameLimit"));
		}
		
		
		if (userinfo.has("loginToken")) {
			this.setPhoneToken(userinfo.getString("loginToken"));
		}
		// Both isNeedActivate and activateTokenId must be present inside activate, or
		// JSONException is thrown.
		if (userinfo.has("activate")) {
			JSONObject j = userinfo.getJSONObject("activate");
			this.setIsNeedActivate(j.getString("isNeedActivate"));
			setActivateToken(j.getString("activateTokenId"));
		}
	}
	
	
	/**
	 * Turns the row the cursor currently points at into a new object. The caller positions the
	 * cursor first, and this method neither moves nor closes it. Columns are looked up by name, so
	 * the column order of the table does not matter.
	 */
	public static  Brasaria_UserInfo build(Cursor cursor)
	{
		 final int idxuserid = cursor.getColumnIndex(Columns.USERID);
		 final int idxpalmid = cursor.getColumnIndex(Columns.USERPALMID);
	     final int idxuserpwd = cursor.getColumnIndex(Columns.USERPWD);
	     final int idxusertoken = cursor.getColumnIndex(Columns.USERTOKEN);
	     final int idxuserautologin = cursor.getColumnIndex(Columns.USERAUTOLOGIN);
	     final int idxuserid_other= cursor.getColumnIndex(Columns.USERID_OTHER);
	     final int idxusertoken_other = cursor.getColumnIndex(Columns.USERTOKEN_OTHER);
	     final int idxusername = cursor.getColumnIndex(Columns.USERNAME);
	     final int idxusernick = cursor.getColumnIndex(Columns.USERNICK);
	     final int idxuseremail = cursor.getColumnIndex(Columns.USEREMAIL);
	     final int idxuserphone = cursor.getColumnIndex(Columns.USERPHONE);
	     final int idxuserheadurl = cursor.getColumnIndex(Columns.USERHEADURL);
	     final int idxusertype = cursor.getColumnIndex(Columns.USERETYPE);
	     final int idxuserlogintype =cursor.getColumnIndex(Columns.USERLOGINTYPE);
	     final int idxuserloginflag =cursor.getColumnIndex(Columns.USERLOGINFLAG);
	     final int idxuserlogintime =cursor.getColumnIndex(Columns.UPDATETIME);
	     final int idxuserreturnjson =cursor.getColumnIndex(Columns.USERRETURNJSON);
		 final int idxuserrandmdeviceid = cursor.getColumnIndex(Columns.USERRANDMDEVICEID);
		 final int idxoriginalusertype = cursor.getColumnIndex(Columns.ORIGINALUSERTYPE);
         final int idxcurrentusertype = cursor.getColumnIndex(Columns.CURRENTUSERTYPE);

	     Brasaria_UserInfo userinfo = new Brasaria_UserInfo();
	     userinfo.setUserID(cursor.getString(idxuserid));
	     userinfo.setUserPalmId(cursor.getString(idxpalmid));
	     // The password column holds the output of EncryptByDESFromStringKey; it is passed back
	     // through the matching decrypt call with the same key constant.
	     userinfo.setUserPwd(DK_CreateSecret.DecryptByDESFromStringKey(
					cursor.getString(idxuserpwd), Brasaria_Statics.Brasaria_kkey));
	     userinfo.setUserToken(cursor.getString(idxusertoken));
	     userinfo.setUserAutoLogin(cursor.getString(idxuserautologin));
	     userinfo.setUserID_Other(cursor.getString(idxuserid_other));
	     userinfo.setUserToken_Other(cursor.getString(idxusertoken_other));
	     userinfo.setUserName(cursor.getString(idxusername));
	     userinfo.setUserNick(cursor.getString(idxusernick));
	     userinfo.setUserEmail(cursor.getString(idxuseremail));
	     userinfo.setUserPhone(cursor.getString(idxuserphone));
	     userinfo.setUserHeadUrl(cursor.getString(idxuserheadurl));
	     userinfo.setUserType(cursor.getInt(idxusertype));
	     userinfo.setUserloginType(cursor.getString(idxuserlogintype));
	     userinfo.setUserLoginFlag(cursor.getInt(idxuserloginflag));
	     userinfo.setUserLoginTime(cursor.getString(idxuserlogintime));
	     // Goes through the String overload, so a blank column becomes an empty JSONObject rather
	     // than null.
	     userinfo.setUserReturnJson(cursor.getString(idxuserreturnjson));
	     userinfo.setUserRandomDeviceId(cursor.getString(idxuserrandmdeviceid));
	     userinfo.setOriginalUserType(cursor.getString(idxoriginalusertype));
         // A null column becomes "" through setCurrentUserType.
         userinfo.setCurrentUserType(cursor.getString(idxcurrentusertype));
	     return userinfo;
	}

	/**
	 * Builds row values for insert or update; it is the inverse of build over the same twenty
	 * columns. The password is encrypted, the return JSON is stored as its text ("" when null),
	 * and UserType and the login flag go in as integers.
	 */
	@SuppressLint("SimpleDateFormat")
	public static ContentValues compactValue(Brasaria_UserInfo userinfo) {
		final ContentValues values = new ContentValues();
		
		values.put(Brasaria_UserInfo.Columns.USERID, userinfo.getUserID());
		values.put(Brasaria_UserInfo.Columns.USERPALMID, userinfo.getUserPalmId());
		values.put(Brasaria_UserInfo.Columns.USERPWD, DK_CreateSecret.EncryptByDESFromStringKey(
				userinfo.getUserPwd(), Brasaria_Statics.Brasaria_kkey));
		values.put(Brasaria_UserInfo.Columns.USERTOKEN, userinfo.getUserToken());
		values.put(Brasaria_UserInfo.Columns.USERAUTOLOGIN, userinfo.getUserAutoLogin());
		values.put(Brasaria_UserInfo.Columns.USERID_OTHER, userinfo.getUserID_Other());
		values.put(Brasaria_UserInfo.Columns.USERTOKEN_OTHER, userinfo.getUserToken_Other());
		values.put(Brasaria_UserInfo.Columns.USERNAME, userinfo.getUserName());
		values.put(Brasaria_UserInfo.Columns.USERNICK, userinfo.getUserNick());
		values.put(Brasaria_UserInfo.Columns.USEREMAIL, userinfo.getUserEmail());
		values.put(Brasaria_UserInfo.Columns.USERPHONE, userinfo.getUserPhone());
		values.put(Brasaria_UserInfo.Columns.USERHEADURL, userinfo.getUserHeadUrl());
		values.put(Brasaria_UserInfo.Columns.USERETYPE, userinfo.getUserType());
		values.put(Brasaria_UserInfo.Columns.USERLOGINTYPE, userinfo.getUserLoginType());
		values.put(Brasaria_UserInfo.Columns.USERLOGINFLAG, userinfo.getUserLoginFlag());
		values.put(Brasaria_UserInfo.Columns.UPDATETIME, userinfo.getUserLoginTime());
		values.put(Brasaria_UserInfo.Columns.USERRANDMDEVICEID, userinfo.getUserRandomDeviceId());
		values.put(Brasaria_UserInfo.Columns.USERRETURNJSON, userinfo.getUserReturnJson()==null?"":userinfo.getUserReturnJson().toString());
		values.put(Brasaria_UserInfo.Columns.ORIGINALUSERTYPE, userinfo.getOriginalUserType());
		values.put(Brasaria_UserInfo.Columns.CURRENTUSERTYPE, userinfo.getCurrentUserType());
		Logs.i("info", "Brasaria_UserInfo compactValue USERLOGINFLAG =  " + userinfo.getUserLoginFlag());
		return values;

	}
	
	/**
	 * Returns every stored account that passes two optional filters, newest updatetime first. An
	 * exception ends the read and returns the list built so far, which may be empty. Example:
	 * loginflag and logintype both true build "select * from UserInfo where userloginflag = 0 and
	 * usertype = 0 order by updatetime desc". Both false give the whole table in that order.
	 */
	public static ArrayList<Brasaria_UserInfo> getUserInfoList(Context context,boolean loginflag,boolean logintype) {
		ArrayList<Brasaria_UserInfo> userList = new ArrayList<Brasaria_UserInfo>();
		// A new helper per call, closed in finally, so no database handle outlives the method.
		Brasaria_SQLiteOpenHelper helper = new Brasaria_SQLiteOpenHelper(context);
		Cursor cursor = null;
		SQLiteDatabase db = null;
		try {
			db = helper.getReadableDatabase();
			StringBuffer sb = new StringBuffer();
			sb.append("select * from ").append(TABLE_NAME);
			if(loginflag){
				sb.append(" where ").append(Brasaria_UserInfo.Columns.USERLOGINFLAG).append(" = ").append((USER_Flag_ISBrasariaUser));
				if(logintype){
					sb.append(" and ").append(Brasaria_UserInfo.Columns.USERETYPE).append(" = ").append((USER_TYPE_Member));
				}
			}else{
				if(logintype){
					sb.append(" where ").append(Brasaria_UserInfo.Columns.USERETYPE).append(" = ").append((USER_TYPE_Member));	
				}
			}
			sb.append(" order by ").append(Brasaria_UserInfo.Columns.UPDATETIME).append(" desc ");
			cursor = db.rawQuery(sb.toString(), null);
			// On an empty result isAfterLast is already true after moveToFirst, so the loop body
			// never runs and the list stays empty.
			if (cursor != null) {
				cursor.moveToFirst();
				while (!cursor.isAfterLast()) {
					Brasaria_UserInfo userinfo = build(cursor);
					// Rewrites the login type only in the returned objects, not in the table;
					// example: a stored login type "11" is reported as "speedyLogin".
					if(userinfo.getUserLoginType() != null && userinfo.getUserLoginType().endsWith("11")){
						userinfo.setUserloginType("speedyLogin");
					}
					userList.add(userinfo);
					cursor.moveToNext();
				}
			}
			db.close();
		} catch (Exception e) {
			if (db != null) {
				db.close();
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			helper.close();
		}
		return userList;
	}
	
	/**
	 * Upserts by user id. It queries for rows holding this userId, updates them when there is at
	 * least one, and inserts a new row otherwise. An exception only closes the database, so the
	 * caller cannot tell whether the write happened.
	 */
	public static void save(Context context, Brasaria_UserInfo userinfo) {
		Brasaria_SQLiteOpenHelper helper = new Brasaria_SQLiteOpenHelper(context);
		SQLiteDatabase db = null;
		Cursor cursor = null;
		try {
			db = helper.getReadableDatabase();
			String[] args = { String.valueOf(userinfo.getUserID()) };
			StringBuffer sb = new StringBuffer();
			sb.append("select * from ").append(TABLE_NAME)
					.append(" where ")
					.append(Brasaria_UserInfo.Columns.USERID)
					.append(" = ?");
			// The same args array feeds the update's where clause, so the existence check and the
			// write target the same id; String.valueOf turns a null id into the text "null", which
			// is matched literally.
			cursor = db.rawQuery(sb.toString(), args);
			if (cursor != null && cursor.getCount() > 0) {
				db.update(TABLE_NAME, compactValue(userinfo),
						Brasaria_UserInfo.Columns.USERID + " = ?", args);
									
			}else{
				db.insert(TABLE_NAME, null, compactValue(userinfo));
				
			}
			
			Logs.i("info", "Brasaria_UserInfo savesave userinfo =  " + userinfo.getUserLoginFlag());
			db.close();
		} catch (Exception e) {
			if (db != null) {
				db.close();
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			helper.close();
		}
	}

	
	
	/**
	 * Looks up rows by user name and builds the object from the first row the query returns; an
	 * exception during the read makes it return null.
	 */
	public static Brasaria_UserInfo getUserInfo(Context context,String UserName) {
		Brasaria_UserInfo userinfo = null;
		Brasaria_SQLiteOpenHelper helper = new Brasaria_SQLiteOpenHelper(context);
		Cursor cursor = null;
		SQLiteDatabase db = null;
		try {
		    
			db = helper.getReadableDatabase();
			StringBuffer sb = new StringBuffer();
			sb.append("select * from ").append(TABLE_NAME)
					.append(" where ")
					.append(Brasaria_UserInfo.Columns.USERNAME)
					.append(" = ?");
			cursor = db.rawQuery(sb.toString(), new String[] { String.valueOf(UserName) });
			if (cursor != null) {

				cursor.moveToFirst();
				userinfo = build(cursor);

			}
			db.close();
		} catch (Exception e) {
			if (db != null) {
				db.close();
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			helper.close();
		}
		return userinfo;
	}
	
	/**
	 * Returns the row for a user id, or null when there is none or the read fails; both parsers
	 * call it to recover values a response leaves out.
	 */
	public static Brasaria_UserInfo getUserInfo_id(Context context,String userid) {
	     Brasaria_UserInfo userinfo = null;
	    Brasaria_SQLiteOpenHelper helper = new Brasaria_SQLiteOpenHelper(context);
	    Cursor cursor = null;
	    SQLiteDatabase db = null;
	    try {
		db = helper.getReadableDatabase();
		StringBuffer sb = new StringBuffer();
		sb.append("select * from ").append(TABLE_NAME)
			.append(" where ")
			.append(Brasaria_UserInfo.Columns.USERID)
			.append(" = ?");
		cursor = db.rawQuery(sb.toString(), new String[] { String.valueOf(userid) });
		if (cursor != null) {
	
		    if(cursor.moveToFirst()){
			userinfo = build(cursor);
		    }
		    cursor.close();
		}
		db.close();
	    } catch (Exception e) {
		    if (db != null) {
			    db.close();
		    }
	    } finally {
		    if (cursor != null) {
			    cursor.close();
		    }
		    helper.close();
	    }
	    return userinfo;
    }
	/**
	 * Removes every row with this user name. A name that Brasaria_Statics.IsNull treats as absent
	 * deletes nothing, but the database and helper are still closed. Unlike the read methods, this
	 * one does not catch errors.
	 */
	public static void delete(Context context,String username) {
		Brasaria_SQLiteOpenHelper helper = new Brasaria_SQLiteOpenHelper(context);
		SQLiteDatabase db = helper.getWritableDatabase();
		if(!Brasaria_Statics.IsNull(username)){
			String[] args = { username };
			db.delete(TABLE_NAME, "username=?", args);
		}
		db.close();
		helper.close();
	}
	
	/**
	 * Like delete but matches the userid column, so it removes the rows save would update for that
	 * id.
	 */
	public static void deleteforid(Context context,String userid) {
		Brasaria_SQLiteOpenHelper helper = new Brasaria_SQLiteOpenHelper(context);
		SQLiteDatabase db = helper.getWritableDatabase();
		if(!Brasaria_Statics.IsNull(userid)){
			String[] args = { userid };
			db.delete(TABLE_NAME, "userid=?", args);
		}
		db.close();
		helper.close();
	}
	
	/**
	 * A null where clause makes delete remove every row of the table.
	 */
	public static void DeleteAll(Context context){
		Brasaria_SQLiteOpenHelper helper = new Brasaria_SQLiteOpenHelper(context);
		SQLiteDatabase db = helper.getWritableDatabase();
		db.delete(TABLE_NAME, null, null);
		db.close();
		helper.close();
	}
	
	//清空用户资料
	public void cleanUserInfo() {
		// Resets identity, contact, credential and type fields to "" or empty objects, sets
		// UserType and UserIsBrasariaUser to 0 and sets the login flag to 1. UserPalmId,
		// UserLoginTime, originalUserType, UserRandomDeviceId, PhoneToken and the activation,
		// limit and bind-phone fields keep their values.
		UserAutoLogin = "";
		UserEmail = "";
		UserPwd = "";
		UserHeadUrl = "";
		UserID = "";
		UserID_Other = "";
		UserLoginType = "";
		UserName = "";
		UserNick = "";
		UserPhone = "";
		UserToken = "";
		UserToken_Other = "";
		UserType = Brasaria_UserInfo.USER_TYPE_Member;
		UserLoginFlag = 1;
		UserReturnJson = new JSONObject();
		UserIsBrasariaUser = Brasaria_UserInfo.USER_TYPE_Member;
		UserIdentity = "";
		UserIdentity_IdNum = "";
		UserIdentity_RealName = "";
		currentUserType="";
		ID_CardInfo = new JSONObject();
	}
	
	/**
	 * Stores the token in the private brasaria_user_phonetoken preferences file with the user id
	 * as key, replacing any earlier token for that id; commit writes synchronously before
	 * returning.
	 */
	public static void savePhoneToken(Context con, String uid, String phonetoken)
	{
		Logs.i("msg", "savePhoneToken, uid == " + uid);
		SharedPreferences settings = con.getSharedPreferences("brasaria_user_phonetoken", Context.MODE_PRIVATE);
	    SharedPreferences.Editor editor = settings.edit();
	    editor.putString(uid, phonetoken);
	    // Commit the edits!
	    editor.commit(); 
	}
	
	/**
	 * Reads back what savePhoneToken stored for the id, or "" when nothing was saved for it.
	 */
	public static String getPhoneToken(Context con, String uid)
	{
		SharedPreferences settings = con.getSharedPreferences("brasaria_user_phonetoken", Context.MODE_PRIVATE);
		String phonetoken = settings.getString(uid, "");
		Logs.i("msg", "getPhoneToken, uid == " + uid);
		return phonetoken;
	}
}
