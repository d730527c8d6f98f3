/*
 * Carries a list of proxy ids, stored by reference and fixed at construction.
 */
package com.prilavia.teacherApp.net.params;

import java.util.List;

public class InsertProxyReqDTO {
    private List<String> proxyIds;
    public InsertProxyReqDTO(List<String> proxyIds){
        this.proxyIds = proxyIds;
    }
}
