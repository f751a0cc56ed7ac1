/*
 * Declares the service-log store: save one entry, find one by its key fields, or list entries in a
 * row-key range.
 */
package com.ai.bss.serviceLog.service.repository;

import com.ai.bss.serviceLog.service.model.ServiceLog;

import java.util.List;

public interface ServiceLogRepository {

	public void saveServiceLog(ServiceLog serviceLog);
	
	public ServiceLog findServiceLog(ServiceLog serviceLog);
	
	public List<ServiceLog> findServiceLogByStartRowKeyAndStopRowKey(ServiceLog start, ServiceLog stop);

}
