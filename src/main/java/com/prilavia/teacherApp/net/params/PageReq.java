/*
 * Page number and size as longs, with Lombok accessors and a (pageNo, pageSize) constructor.
 */
package com.prilavia.teacherApp.net.params;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class PageReq {
    private long pageNo;
    private long pageSize;

}
