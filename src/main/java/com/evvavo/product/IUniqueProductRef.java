package com.evvavo.product;

import org.xwiki.component.annotation.ComponentRole;

/**
 * A product reference that points to one exact representation of a product.
 */
@ComponentRole
public interface IUniqueProductRef extends IProductRef {

}
