package com.cyradex.autoparts.beans.ming

import com.cyradex.autoparts.network.api.FindPartBean

/**
 * Parts found in the catalogue, with the context to send for the next page: the same reply as
 * FindPartBean, read here from the catalogue page's JSON.
 */
class QueryPartsResult : FindPartBean()
