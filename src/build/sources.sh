#!/bin/bash
# Stages the sources that are in the build (exec-maven-plugin, phase generate-sources). $1 = target dir.
# Copies src/main/java and stubs/ to $1/src (the pom's sourceDirectory), then removes each file named in
# src/build/not-in-build.txt, so that neither kotlinc nor javac can reach a listed file.
set -euo pipefail
S=$1/src; rm -rf "$S"; mkdir -p "$S"
cp -r src/main/java/. "$S"
if [ -d stubs ]; then cp -r stubs/. "$S"; fi
grep -v -E '^\s*(#|$)' src/build/not-in-build.txt | while read -r f; do
  if [ ! -f "$f" ]; then echo "not-in-build.txt names a file that does not exist: $f" >&2; exit 1; fi
  f=${f#src/main/java/}; rm "$S/${f#stubs/}"
done
