// Stand-in for the unpublished com.ai.abc framework and the HBase server behind it: an in-memory table store of real HBase Results.
package com.ai.abc.jpa.hbase;

import com.ai.abc.jpa.annotations.EDDLEntityTarget;
import com.ai.abc.util.serializer.BusinessObjectsSerializer;

import java.util.*;
import java.util.concurrent.*;

import org.apache.hadoop.hbase.Cell;
import org.apache.hadoop.hbase.KeyValue;
import org.apache.hadoop.hbase.client.*;
import org.apache.hadoop.hbase.util.Bytes;

public class HbaseEntityRepositoryImpl {
	private static final Map<String, NavigableMap<String, Result>> TABLES = new ConcurrentHashMap<>();

	protected static NavigableMap<String, Result> table(String tableName) {
		return TABLES.computeIfAbsent(tableName, name -> new ConcurrentSkipListMap<>());
	}

	protected static NavigableMap<String, Result> table(Object entity) {
		return table(entity.getClass().getAnnotation(EDDLEntityTarget.class).tableName());
	}

	public void persist(Object entity) {
		String rowKey = RowKeyManager.getRowKey(entity);
		table(entity).put(rowKey, Result.create(new Cell[] { new KeyValue(Bytes.toBytes(rowKey), Bytes.toBytes("cf"),
				Bytes.toBytes("data"), Bytes.toBytes(BusinessObjectsSerializer.serialize(entity))) }));
	}

	public List<Result> findByRowKeyPrefixFilter(Object entity) {
		String prefix = RowKeyManager.getRowKey(entity);
		List<Result> results = new ArrayList<>();
		for (Map.Entry<String, Result> row : table(entity).tailMap(prefix).entrySet()) {
			if (!row.getKey().startsWith(prefix)) {
				break;
			}
			results.add(row.getValue());
		}
		return results;
	}

	public ResultScanner findByStartRowKeyAndStopRowKey(String tableName, String startRowKey, String stopRowKey) {
		Iterator<Result> rows = new ArrayList<>(table(tableName).subMap(startRowKey, Collections.max(Arrays.asList(startRowKey, stopRowKey))).values()).iterator();
		return new AbstractClientScanner() {
			public Result next() {
				return rows.hasNext() ? rows.next() : null;
			}

			// This does nothing, while an HBase client scanner's close releases its scanner on the
			// region server.
			public void close() {
			}

			// This is always false here, whereas an HBase client scanner renews its region-server
			// lease and reports success.
			public boolean renewLease() {
				return false;
			}
		};
	}
}
