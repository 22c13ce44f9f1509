package com.oblator.core.date;

/**
 * 状态机
 * tools:枚举
 * {DAY=>日, MONTH=>月, YEAR=>年}
 */
enum ToolState {
	/**
	 * Selects which Calendar field getCalendar shifts by len.
	 */
	DAY, MONTH, YEAR;
}
