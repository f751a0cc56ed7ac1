// Stand-in for the unpublished com.ai.abc framework: one page of HBase rows.
package com.ai.abc.jpa.hbase.model;

import java.util.List;

public class HbaseDataPager {
	private final List<HbaseDataResult> hbaseDataResultList;
	private final int pageSize;

	public HbaseDataPager(List<HbaseDataResult> hbaseDataResultList, int pageSize) {
		this.hbaseDataResultList = hbaseDataResultList;
		this.pageSize = pageSize;
	}

	public List<HbaseDataResult> getHbaseDataResultList() {
		return hbaseDataResultList;
	}

	public int getTotalSize() {
		return hbaseDataResultList.size();
	}

	public int getPageSize() {
		return pageSize;
	}
}
