/*
 * Local short names for two stream operator types from app.stream.ops.
 */
package operators

typealias MappedFlow = app.stream.ops.MappedFlow

typealias FlowWrapper = app.stream.ops.FlowWrapper
