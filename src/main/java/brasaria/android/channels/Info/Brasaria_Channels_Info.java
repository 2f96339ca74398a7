package brasaria.android.channels.Info;

/**
 * Fixed identity of the channel implementation. The package and class name point at
 * Brasaria_ChaCha_Charging.
 */
public class Brasaria_Channels_Info {
	
	/* 渠道的SDK版本号 */
	public final static String CHANNELS_VER = "10205.026"; 
	/* Other的SDK版本号 */
	public final static String Other_VER = "v5.5.2.2";
	/* 渠道的包名 */
	private final static String PackageName = "brasaria.android.channels.chacha";
	/* 渠道的类名 */
	private final static String ClassName = "Brasaria_ChaCha_Charging";
	
	public String getPackageName() {
		return PackageName;
	}
	
	public String getClassName(){
		return ClassName;
	}
	
	public String getChannelsVer(){
		return CHANNELS_VER;
	}
	
}
