package brasaria.android.c;

class Brasaria_CrashHandler$6 implements Runnable{
	final Brasaria_CrashHandler this$0;
	
	private final String logs;
	private final String anrFilePath;
	
	Brasaria_CrashHandler$6(Brasaria_CrashHandler mclass, String Logs, String FileName){
		this$0 = mclass;
		logs = Logs;
		anrFilePath = FileName;
	}

	@Override
	public void run() {
		Brasaria_CrashHandler.access$3(Brasaria_CrashHandler.getInstance(),
				Brasaria_CrashHandler.access$2(Brasaria_CrashHandler.getInstance(), logs),
				new StringBuilder(String.valueOf(anrFilePath)).append(".log").toString(), 1);
	}
	
}
