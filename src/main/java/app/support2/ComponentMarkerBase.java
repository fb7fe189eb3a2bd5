/*
 * An empty abstract class that makes each subclass a UiEvent without adding members.
 */
package app.support2;

import mvi.UiEvent;

public abstract class ComponentMarkerBase implements UiEvent {}
