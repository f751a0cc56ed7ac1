/*
 * Log entry stored in the "ServiceLog" table and keyed by service name, then log time. Content
 * lies outside the key, and a null time leaves just the service name, which lookups use as a
 * prefix.
 */
package com.ai.bss.serviceLog.service.model;

import com.ai.abc.jpa.annotations.EDDLEntityTarget;
import com.ai.abc.jpa.annotations.RowKey;

@EDDLEntityTarget(tableName = "ServiceLog")
public class ServiceLog {

	@RowKey
	private String serviceName;

	@RowKey
	private String logTime;

	private String content;

	public ServiceLog(String serviceName, String logTime, String content) {
		this.serviceName = serviceName;
		this.logTime = logTime;
		this.content = content;
	}

	public String getLogTime() {
		return logTime;
	}

	public String getContent() {
		return content;
	}
}
