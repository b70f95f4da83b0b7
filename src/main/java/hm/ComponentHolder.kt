/*
 * A marker interface adding nothing to Hilt's GeneratedComponent.
 */
package hm

import dagger.hilt.internal.GeneratedComponent

interface ComponentHolder : GeneratedComponent
