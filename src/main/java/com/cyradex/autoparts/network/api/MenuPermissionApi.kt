package com.cyradex.autoparts.network.api

/**
 * The menu permission service (api/user/app/menu/getMyMenu). No screen asks it for anything yet:
 * the stored permission list is only ever cleared.
 */
interface MenuPermissionApi
