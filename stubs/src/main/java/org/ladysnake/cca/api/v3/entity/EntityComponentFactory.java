// Stand-in for Cardinal Components' entity component factory.
package org.ladysnake.cca.api.v3.entity;

import org.ladysnake.cca.api.v3.component.Component;

@FunctionalInterface
public interface EntityComponentFactory<C extends Component, E> {
	C createComponent(E entity);
}
