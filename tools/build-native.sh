#!/usr/bin/env bash
# Build step (exec-maven-plugin, generate-sources): builds each C stand-in under stubs/native/<lib>/ into
# <target>/native/lib<lib>.so, the folder that tests and ./start put on java.library.path.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
jdk=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
mkdir -p "$target/native"
for dir in "$base"/stubs/native/*/; do
  [ -d "$dir" ] || continue
  lib=$(basename "$dir")
  libs=""
  [ -f "$dir/LIBS" ] && libs=$(cat "$dir/LIBS")
  gcc -shared -fPIC -O2 -I"$jdk/include" -I"$jdk/include/linux" -o "$target/native/lib$lib.so" "$dir"/*.c $libs
done
