/*
 * Takes a one-time snapshot of the JVM's heap figures and its live thread count when constructed.
 * The getters return that snapshot and never refresh it, so current values need a new instance, as
 * main creates every two seconds.
 */
package kr.co.lorviro.framework.common.util;

public class MemoryUtil {
	private long 	total;
	private long 	max;
	private long 	used;
	private long 	free;
	private int		thread_count;
	
	public MemoryUtil() {
		Runtime runtime = Runtime.getRuntime();
		
		total	= runtime.totalMemory();
		max	= runtime.maxMemory();
		free	= runtime.freeMemory();
		// Used heap is the allocated heap minus its free part: total 256 MB with 64 MB free gives
		// 192 MB.
		used		= total - free;
		
		// Climbs to the topmost thread group so that activeCount covers every group, not only this
		// thread's own; the count is an estimate.
		ThreadGroup root = Thread.currentThread().getThreadGroup().getParent();		
		while (root.getParent() != null) root = root.getParent();
		
		thread_count = root.activeCount();
	}
	public long getTotalMemory() {
		return total;
	}
	public long getMaxMemory() {
		return max;
	}
	public long getUsedMemory() {
		return used;
	}
	public long getFreeMemory() {
		return free;
	}
	public int getThreadCount() {
		return thread_count;
	}
	/**
	 * Both percentages are of the currently allocated heap, not of max, and are truncated: 192 of
	 * 256 MB gives 75.
	 */
	public int getUsedMemoryPercent() {
		return (int)((double)used / (double)total * 100);
	}
	public int getFreeMemoryPercent() {
		return (int)((double)free / (double)total * 100);
	}
	
	public static void main(String args[]) {
		MemoryUtil mm = new MemoryUtil();
		
		while(true) {
			System.out.println("==========================================================");
			System.out.println(" Max Memory = "	+ StringUtil.insertComma(mm.getMaxMemory()));
			System.out.println(" Total Memory = "	+ StringUtil.insertComma(mm.getTotalMemory()));
			System.out.println(" Used  Memory = "	+ StringUtil.insertComma(mm.getUsedMemory()));
			System.out.println(" Free  Memory = "	+ StringUtil.insertComma(mm.getFreeMemory()));		
			System.out.println(" Threads Count = "	+ StringUtil.insertComma(mm.getThreadCount()));
			System.out.println(" Used Percent = "	+ StringUtil.insertComma(mm.getUsedMemoryPercent() + "%"));
			System.out.println(" Free Percent = "	+ StringUtil.insertComma(mm.getFreeMemoryPercent() + "%"));
			
			try{ Thread.sleep(2 * 1000); } catch (Exception e) { }
			mm = new MemoryUtil();
		}
	}	
}
