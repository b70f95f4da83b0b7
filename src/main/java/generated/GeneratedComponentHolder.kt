/*
 * A marker interface adding nothing to Hilt's GeneratedComponent.
 */
package generated

import dagger.hilt.internal.GeneratedComponent

interface GeneratedComponentHolder : GeneratedComponent
