// Stand-in for Cardinal Components' AutoSyncedComponent: a component whose state is copied to the client.
package org.ladysnake.cca.api.v3.component.sync;

import org.ladysnake.cca.api.v3.component.Component;

public interface AutoSyncedComponent extends Component {}
