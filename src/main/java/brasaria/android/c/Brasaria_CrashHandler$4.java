package brasaria.android.c;

class Brasaria_CrashHandler$4 implements Runnable{
	
	private final String logs;
	private final String logCrashFileName;
	
	Brasaria_CrashHandler$4(String log, String logName){
		logs = log;
		logCrashFileName = logName;
	}

	@Override
	public void run() {
		Brasaria_CrashHandler.access$3(Brasaria_CrashHandler.getInstance(),
				Brasaria_CrashHandler.access$2(Brasaria_CrashHandler.getInstance(), logs), logCrashFileName, 0);
	}
	
}
