// Stand-in for the unpublished com.ai.abc framework: one HBase row of a page, by its row key.
package com.ai.abc.jpa.hbase.model;

public class HbaseDataResult {
	private final String rowkey;

	public HbaseDataResult(String rowkey) {
		this.rowkey = rowkey;
	}

	public String getRowkey() {
		return rowkey;
	}
}
