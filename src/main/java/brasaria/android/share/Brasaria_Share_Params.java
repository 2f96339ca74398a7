/*
 * Holds constants for sharing: int ids for share targets, plus string keys and flag values for
 * text, text-with-image or link content.
 */
package brasaria.android.share;

/**
 * BrasariaSDK 分享参数包<br>
 */
public class Brasaria_Share_Params {
	
	/**
	 * Share target ids passed as the type argument of Brasaria_SendShare.
	 */
	public static final int Share_Type_QQ								=0;	
	/**
	 * Ids run from 0 to 4 in steps of one; a new target needs a value not already used.
	 */
	public static final int Share_Type_Qzone							=1;	
	public static final int Share_Type_WeChat							=2;	
	public static final int Share_Type_WeChatLine						=3;	
	public static final int Share_Type_SinaWeiBo						=4;	
	
	/*
	 * 内部分享参数key--主要要标识分享文本还是图片还是链接
	 */
	public static final String Share_Params_Flag_Key					="our_share_flag";
	
	/*
	 * 文本类型参数key
	 */
	public static final String Share_Params_Text_Key						="our_share_text";
	
	/*
	 * 标识 text 内容 text image 内容 link 内容
	 */
	public static final String Share_Flag_Text							="text";
	/**
	 * Together with Share_Flag_Text, these are the values defined for Share_Params_Flag_Key.
	 */
	public static final String Share_Flag_TextImage						="textimage";
	public static final String Share_Flag_Link							="link";
	
	
	
	/*
	 * 图片类型参数key
	 */
	public static final String Share_Params_ImagePath_Key			="our_share_imagepath";
	
	/*
	 * 链接类型参数key
	 */
	public static final String Share_Params_LinkUrl_Key				="our_share_linkurl";
	/**
	 * The link title, description and thumbnail path keys go with Share_Params_LinkUrl_Key for
	 * link content.
	 */
	public static final String Share_Params_LinkTitle_Key			="our_share_linktitle";
	public static final String Share_Params_LinkDescription_Key		="our_share_linkDescription";
	public static final String Share_Params_ThumbImagePath_Key		="our_share_linkThumbImage";
	
	
}
