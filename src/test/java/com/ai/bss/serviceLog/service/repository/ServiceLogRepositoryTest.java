/*
 * Checks lookup by key or prefix, key ranges, paging by resume key, and that an unreadable stored
 * row makes lookups throw. The tables are static and shared, so each test saves under its own
 * service name.
 */
package com.ai.bss.serviceLog.service.repository;

import static org.junit.Assert.*;

import com.ai.bss.serviceLog.service.model.ServiceLog;

import java.util.*;

import org.apache.hadoop.hbase.*;
import org.apache.hadoop.hbase.client.Result;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class ServiceLogRepositoryTest {
	private static ServiceLogRepository logs;
	private static ServiceLogPageRepository pages;

	@BeforeClass
	public static void scan() {
		AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext("com.ai.bss.serviceLog.service");
		logs = context.getBean(ServiceLogRepository.class);
		pages = context.getBean(ServiceLogPageRepository.class);
	}

	private static ServiceLog log(String service, String time) {
		return new ServiceLog(service, time, service + time);
	}

	/**
	 * Times are saved out of order, so any order asserted below comes from the key-sorted table.
	 */
	private static void save(String service) {
		for (String time : new String[] { "12", "10", "11" }) {
			logs.saveServiceLog(log(service, time));
		}
	}

	@Test
	public void findsByKeyOrPrefixAndGivesNullWhenNoneMatches() {
		save("find");
		assertEquals("find11", logs.findServiceLog(log("find", "11")).getContent());
		// A null time gives the key "find", which matches all three rows as a prefix. The first in
		// key order, find|10, comes back.
		assertEquals("find10", logs.findServiceLog(log("find", null)).getContent());
		assertNull(logs.findServiceLog(log("find", "13")));
	}

	@Test
	public void rangeGivesStartKeyUpToStopKeyInKeyOrder() {
		save("range");
		List<String> times = new ArrayList<>();
		for (ServiceLog serviceLog : logs.findServiceLogByStartRowKeyAndStopRowKey(log("range", "10"), log("range", "12"))) {
			times.add(serviceLog.getLogTime());
		}
		assertEquals(Arrays.asList("10", "11"), times);
	}

	@Test
	public void pagesRowKeysThroughObjKey() {
		save("page");
		// "page|2" sorts after "page|12" because '2' is above '1', so all three rows fall in
		// range.
		ServiceLog start = log("page", null), end = log("page", "2");
		Map<String, Object> first = pages.findTerminalEventPage(start, end, 2, null);
		assertEquals(Arrays.asList("page|10", "page|11"), first.get("hbaseDataResultList"));
		// totalSize counts all three keys in range, while the page holds only two.
		assertEquals(3, first.get("totalSize"));
		assertEquals(2, first.get("pageSize"));
		assertEquals(Arrays.asList("page|12"), pages.findTerminalEventPage(start, end, 2, "page|11").get("hbaseDataResultList"));
	}

	@Test
	public void unreadableLogIsThrownNotTakenForNoMatch() {
		new ServiceLogRepositoryImpl() {{
			// The anonymous subclass reaches the protected table to store a row "bad" whose data
			// "[" is not a readable JSON object.
			table("ServiceLog").put("bad", Result.create(new Cell[] { new KeyValue("bad".getBytes(), "cf".getBytes(), "data".getBytes(), "[".getBytes()) }));
		}};
		// Prefix "bad" reaches that row, and the bad data must surface as an exception rather than
		// as null for no match.
		assertThrows(RuntimeException.class, () -> logs.findServiceLog(log("bad", null)));
		assertThrows(RuntimeException.class, () -> logs.findServiceLogByStartRowKeyAndStopRowKey(log("bad", null), log("bad", "1")));
	}
}
