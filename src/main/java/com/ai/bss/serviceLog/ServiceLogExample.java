/*
 * Starts a Spring context over the service package and saves three "order" logs. It then reads
 * them back by full key, by key range, and page by page, where the second page call resumes after
 * a key from the first page.
 */
package com.ai.bss.serviceLog;

import com.ai.bss.serviceLog.service.model.ServiceLog;
import com.ai.bss.serviceLog.service.repository.ServiceLogPageRepository;
import com.ai.bss.serviceLog.service.repository.ServiceLogRepository;

import java.util.List;
import java.util.Map;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class ServiceLogExample {

	public static void main(String[] args) {
		AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext("com.ai.bss.serviceLog.service");
		ServiceLogRepository logs = context.getBean(ServiceLogRepository.class);
		ServiceLogPageRepository pages = context.getBean(ServiceLogPageRepository.class);
		for (String time : new String[] { "10:00", "11:00", "12:00" }) {
			logs.saveServiceLog(new ServiceLog("order", time, "order handled at " + time));
		}
		ServiceLog first = new ServiceLog("order", "10:00", null);
		ServiceLog last = new ServiceLog("order", "12:00", null);
		System.out.println(logs.findServiceLog(new ServiceLog("order", "11:00", null)).getContent());
		// The stop key is left out, so this prints 10:00 and 11:00 but not 12:00.
		for (ServiceLog log : logs.findServiceLogByStartRowKeyAndStopRowKey(first, last)) {
			System.out.println(log.getLogTime());
		}
		// "order|99" sorts after "order|12:00" because '9' is above '1', so the pages cover all
		// three logs.
		ServiceLog end = new ServiceLog("order", "99", null);
		Map<String, Object> page = pages.findTerminalEventPage(first, end, 2, null);
		System.out.println(page);
		List<?> keys = (List<?>) page.get("hbaseDataResultList");
		// keys.get(1) is "order|11:00", so this call returns only the key after it, "order|12:00".
		System.out.println(pages.findTerminalEventPage(first, end, 2, (String) keys.get(1)));
		context.close();
	}
}
