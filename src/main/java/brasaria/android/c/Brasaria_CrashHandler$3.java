package brasaria.android.c;

class Brasaria_CrashHandler$3 implements Runnable{
	
	private final String logs;
	private final String fileName;
	
	Brasaria_CrashHandler$3(String log, String fileName){
		logs = log;
		this.fileName = fileName;
	}

	@Override
	public void run() {
		Brasaria_CrashHandler.access$3(Brasaria_CrashHandler.getInstance(),
				Brasaria_CrashHandler.access$2(Brasaria_CrashHandler.getInstance(), logs), fileName, 2);
	}
	
}
