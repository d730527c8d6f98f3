// Stand-in for the Wildfire UI kit (app's fork): the organization server as the kit sees it (the stand-in asks it nothing).
package cn.brimetec.chat.kit;

public interface OrganizationServiceProvider {
}
