/*
 * Fetches one page of HBase rows between two key objects through the inherited page manager and
 * keeps only each row's key. The returned map holds the key list under hbaseDataResultList, the
 * pager's total under totalSize and its page size under pageSize.
 */
package com.ai.bss.serviceLog.service.repository;

import com.ai.abc.jpa.annotations.EDDLEntityTarget;
import com.ai.abc.jpa.hbase.HbaseEntityPageManager;
import com.ai.abc.jpa.hbase.model.HbaseDataPager;
import com.ai.abc.jpa.hbase.model.HbaseDataResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Repository;

@Repository
public class ServiceLogPageRepositoryImpl extends HbaseEntityPageManager implements ServiceLogPageRepository {

    private static final Logger log = LoggerFactory.getLogger(ServiceLogPageRepositoryImpl.class);

    public Map<String, Object> findTerminalEventPage(Object startDto, Object endDto, int pageSize,
            String objKey) {
        Map<String, Object> map = new HashMap<String, Object>();

        List<String> hbaseDataResultList = new ArrayList<String>();
        HbaseDataPager hbaseDataPager = super.getHbaseDatasByPage(startDto, endDto, pageSize, objKey);
        // Stops at the smaller of pageSize and the reported total, so pageSize 10 with a total of
        // 3 copies three row keys. Entries are read by index and cast to HbaseDataResult.
        for (int i = 0; i < pageSize && i < hbaseDataPager.getTotalSize(); i++) {
            HbaseDataResult result = (HbaseDataResult) hbaseDataPager.getHbaseDataResultList().get(i);
            String rowkey = result.getRowkey();
            hbaseDataResultList.add(rowkey);
        }
        map.put("hbaseDataResultList", hbaseDataResultList);
        map.put("totalSize", hbaseDataPager.getTotalSize());
        map.put("pageSize", hbaseDataPager.getPageSize());
        return map;
    }

    @SuppressWarnings("unused")
    private String getTabelName(Object dto) {
        Class<?> clazz = dto.getClass();
        // The class must carry EDDLEntityTarget, since getAnnotation returns null when the
        // annotation is absent.
        EDDLEntityTarget annotation = clazz.getAnnotation(EDDLEntityTarget.class);
        return annotation.tableName();
    }
}
