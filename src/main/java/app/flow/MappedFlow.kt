package app.flow

import app.mapping.FlowFunction

class MappedFlow(val upstream: MappedFlow?, val mapper: FlowFunction, val flags: Int)
