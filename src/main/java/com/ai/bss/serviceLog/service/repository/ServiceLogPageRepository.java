/*
 * Declares a paged lookup between two key objects that returns its results in a map.
 */
package com.ai.bss.serviceLog.service.repository;

import java.util.Map;

public interface ServiceLogPageRepository {
	
	public abstract Map<String, Object> findTerminalEventPage(Object startDto, Object endDto, int pageSize, String objKey);

}
