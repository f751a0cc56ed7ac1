// Stand-in for the unpublished com.ai.abc framework: pages the row keys of the in-memory HBase tables.
package com.ai.abc.jpa.hbase;

import com.ai.abc.jpa.hbase.model.HbaseDataPager;
import com.ai.abc.jpa.hbase.model.HbaseDataResult;

import java.util.ArrayList;
import java.util.List;

public class HbaseEntityPageManager extends HbaseEntityRepositoryImpl {

	public HbaseDataPager getHbaseDatasByPage(Object startDto, Object endDto, int pageSize, String objKey) {
		String stopRowKey = RowKeyManager.getRowKey(endDto);
		List<HbaseDataResult> results = new ArrayList<>();
		for (String rowKey : (objKey == null ? table(startDto).subMap(RowKeyManager.getRowKey(startDto), true, stopRowKey, false)
				: table(startDto).subMap(objKey, false, stopRowKey, false)).keySet()) {
			results.add(new HbaseDataResult(rowKey));
		}
		return new HbaseDataPager(results, pageSize);
	}
}
