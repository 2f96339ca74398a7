package brasaria.android.c;

class Brasaria_CrashHandler$9 implements Runnable{
	final Brasaria_CrashHandler this$0;
	
	private final String logs;
	private final String nativeLogcatFile;
	
	Brasaria_CrashHandler$9(Brasaria_CrashHandler mclass, String Log, String fileName){
		this$0=mclass;
		logs = Log;
		nativeLogcatFile = fileName;
	}

	@Override
	public void run() {
		Brasaria_CrashHandler.access$3(Brasaria_CrashHandler.getInstance(),
				Brasaria_CrashHandler.access$2(Brasaria_CrashHandler.getInstance(), logs), nativeLogcatFile, 2);
	}
	
}
