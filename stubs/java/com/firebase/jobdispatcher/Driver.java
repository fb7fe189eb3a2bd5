// Stand-in for Firebase JobDispatcher (com.firebase.jobdispatcher, not served): the driver a dispatcher is built on.
package com.firebase.jobdispatcher;

public interface Driver {
}
