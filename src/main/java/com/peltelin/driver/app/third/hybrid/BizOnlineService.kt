/*
 * Implements the hybrid config's online service and adds no members of its own.
 */
package com.peltelin.driver.app.third.hybrid

import com.didi.sdk.business.api.WebServiceInitConfig

class BizOnlineService : WebServiceInitConfig.OnlineService
