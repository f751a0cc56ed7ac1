/*
 * Stores and reads ServiceLog entries in HBase through the inherited entity repository. Saving
 * hands the object to persist, and reads turn each stored cell's text back into a ServiceLog. A
 * single lookup scans rows matching the key's row-key prefix and returns the first match, or null
 * if there is none. A range lookup turns two ServiceLog objects into start and stop row keys and
 * gathers every cell of each scanned row.
 */
package com.ai.bss.serviceLog.service.repository;

import com.ai.abc.jpa.annotations.EDDLEntityTarget;
import com.ai.abc.jpa.hbase.HbaseEntityRepositoryImpl;
import com.ai.abc.jpa.hbase.RowKeyManager;
import com.ai.abc.util.serializer.BusinessObjectsSerializer;
import com.ai.bss.serviceLog.service.model.ServiceLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.hadoop.hbase.KeyValue;
import org.apache.hadoop.hbase.client.Result;
import org.apache.hadoop.hbase.client.ResultScanner;
import org.apache.hadoop.hbase.util.Bytes;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Repository;

@Repository
public class ServiceLogRepositoryImpl extends HbaseEntityRepositoryImpl implements ServiceLogRepository {
	private static final Logger log = LoggerFactory.getLogger(ServiceLogRepositoryImpl.class);
	
	public void saveServiceLog(ServiceLog serviceLog){
		
		super.persist(serviceLog);
	}
	
	public ServiceLog findServiceLog(ServiceLog key){

		try {
			List<Result> resultList = super.findByRowKeyPrefixFilter(key);
			// Returns on the first row, so when several rows match the prefix only the first one
			// the scan yields is used; an empty list falls through to null.
			for (Iterator iterator = resultList.iterator(); iterator.hasNext();) {
				Result result = (Result) iterator.next();
				// Only the data column of family cf is read, and it is logged before
				// deserializing.
				String msg = Bytes.toString(result.getValue(Bytes.toBytes("cf"), Bytes.toBytes("data")));
				log.info(msg);
				ServiceLog serviceLog = (ServiceLog) BusinessObjectsSerializer.deserialize(msg, ServiceLog.class);
				return serviceLog;
			}
		} catch (Exception e) {
			// Any failure, including a failed deserialization, is thrown, not taken for no match.
			log.error(e.getMessage());
			throw new RuntimeException(e);
		}
		return null;
	}

	public List<ServiceLog> findServiceLogByStartRowKeyAndStopRowKey(ServiceLog start, ServiceLog stop){
		List<ServiceLog> serviceLogs = new ArrayList<ServiceLog>();
		try {
			String startRowKey = RowKeyManager.getRowKey(start);
			String stopRowKey = RowKeyManager.getRowKey(stop);
			// Try-with-resources closes the scanner even when deserialization throws; the table
			// name is fixed as ServiceLog.
			try (ResultScanner results = this.findByStartRowKeyAndStopRowKey("ServiceLog",startRowKey,stopRowKey)) {
			for(Result res:results)  
	        {  
	            // Every cell of a row is deserialized, not just cf:data, so a row with two cells
	            // adds two entries.
	            for(KeyValue kv:res.raw())  
	            { 
	            	ServiceLog serviceLog = (ServiceLog) BusinessObjectsSerializer.deserialize(new String(kv.getValue()), ServiceLog.class);
	            	serviceLogs.add(serviceLog);
	            } 
	        }  
			}
		} catch (Exception e) {
			// A failure is thrown, not returned as a partial list. The method never returns null.
			throw new RuntimeException(e);
		}
		return serviceLogs;
	}
	
	@SuppressWarnings("unused")
    private String getTabelName(Object dto){
		Class<?> clazz = dto.getClass();
		EDDLEntityTarget annotation = clazz.getAnnotation(EDDLEntityTarget.class);
		return annotation.tableName();
	}
	
}
