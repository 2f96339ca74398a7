package brasaria.android.c;

class Brasaria_CrashHandler$7 implements Runnable{
	final Brasaria_CrashHandler this$0;
	
	private final String logs;
	
	Brasaria_CrashHandler$7(Brasaria_CrashHandler mclass, String log){
		this$0 = mclass;
		logs = log;
	}

	@Override
	public void run() {
		Brasaria_CrashHandler.access$5(this$0, logs, Brasaria_CrashHandler.access$4(this$0), false, null);
	}
	
}
