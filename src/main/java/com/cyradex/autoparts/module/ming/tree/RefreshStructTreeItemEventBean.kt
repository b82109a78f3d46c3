package com.cyradex.autoparts.module.ming.tree

/** Posted when a big assembly image is picked: the structure tree marks that image's item. */
class RefreshStructTreeItemEventBean {
    var imageName: String = ""
}
